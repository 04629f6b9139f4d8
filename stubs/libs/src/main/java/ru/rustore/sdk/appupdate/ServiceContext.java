/* Stand-in for the RuStore SDK (not served by the registry): the context a request to the store is made from. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import android.content.Intent;

public final class ServiceContext {
    public final Context context;
    public final Object config;

    public ServiceContext(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    /** The store's screen for an action, or null where the store is not installed. */
    public Intent resolveIntent(String action, String packageName) {
        Intent intent = new Intent(action);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return context.getPackageManager().resolveActivity(intent, 0) != null ? intent : null;
    }
}
