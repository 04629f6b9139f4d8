/*
 * Reports a failed API call to Firebase Crashlytics as a non-fatal ApiCallFailure with descriptive
 * custom keys attached. report gathers string pairs in insertion order in a LinkedHashMap:
 * endpoint, error-kind label, HTTP code, server code, network transport, validation and VPN flags,
 * and an exception name for network errors. It then copies them into a CustomKeysAndValues builder
 * and passes the built set to recordException. Optional values are added only when present, and
 * server codes and exception names are dropped unless they match a pattern from
 * ValidationPatterns.
 */
package unnamed;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.text.Regex;

import ru.talbevia.pud.api.ApiCallFailure;
import ru.talbevia.pud.api.ApiErrorDetails;
import ru.talbevia.pud.api.ErrorReporter;
import ru.talbevia.pud.api.NetworkError;
import ru.talbevia.pud.api.NetworkState;

public final class ApiErrorReporter implements ErrorReporter {

    @Override
    public final void report(ApiErrorDetails details) {
        CustomKeysAndValues.Builder customKeysBuilder = new CustomKeysAndValues.Builder();
        Regex numericIdRegex = ValidationPatterns.numericIdRegex;
        Map keysBuilder = new LinkedHashMap();
        keysBuilder.put("api_method", details.endpoint);
        NetworkError.Kind kind = details.kind;
        keysBuilder.put("api_error_kind", kind.getLabel());
        // The HTTP code is optional; when present its int value is stored as decimal text, e.g.
        // 404 becomes "404".
        Number number = details.httpCode;
        if (number != null) {
            String previousHttpCode = (String) keysBuilder.put("api_http_code", String.valueOf(number.intValue()));
        }
        // Server codes and exception names are only attached when they match the expected pattern
        String serverCode = details.serverCode;
        if (serverCode != null) {
            // A server code that fails numericIdRegex is discarded, so the api_server_code key is
            // left out rather than recorded with a bad value.
            if (!numericIdRegex.matches(serverCode)) {
                serverCode = null;
            }
            if (serverCode != null) {
                String previousServerCode = (String) keysBuilder.put("api_server_code", serverCode);
            }
        }

        NetworkState networkState = details.networkState;
        if (networkState != null) {
            keysBuilder.put("net_transport", networkState.transport.getLabel());
            keysBuilder.put("net_validated", String.valueOf(networkState.validated));
            String previousVpn = (String) keysBuilder.put("net_vpn", String.valueOf(networkState.vpn));
        }
        // The exception name is attached only when the error kind reports isNetwork; other kinds
        // never get api_exception.
        if (kind.isNetwork()) {
            String exception = details.exception;
            if (exception != null) {
                if (!ValidationPatterns.identifierRegex.matches(exception)) {
                    exception = null;
                }
                if (exception != null) {
                    keysBuilder.put("api_exception", exception);
                }
            }
        }
        // Keys reach Crashlytics in the order they were put above, because a LinkedHashMap keeps
        // insertion order.
        for (Map.Entry entry : (Set<Map.Entry>) keysBuilder.entrySet()) {
            customKeysBuilder.putString((String) entry.getKey(), (String) entry.getValue());
        }
        CustomKeysAndValues customKeysAndValues = customKeysBuilder.build();
        customKeysAndValues.getClass();
        // Passing the keys with recordException attaches them to this one non-fatal event.
        FirebaseCrashlytics.getInstance().recordException(new ApiCallFailure(details), customKeysAndValues);
    }
}
