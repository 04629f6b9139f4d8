/* Stand-in for the RuStore SDK (not served by the registry): sends analytics events; the store is not here, so they stay in the sink. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.analytics;

import ru.rustore.sdk.appupdate.AnalyticsEvent;
import ru.rustore.sdk.appupdate.AnalyticsSink;

public final class AnalyticsSender {
    private AnalyticsSender() {
    }

    public static void send(AnalyticsSink sink, AnalyticsEvent event) {
        sink.sent.add(event);
    }
}
