/* Stand-in for the RuStore SDK (not served by the registry): unbinds from the store's service. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import android.content.ServiceConnection;

public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // not bound
        }
    }
}
