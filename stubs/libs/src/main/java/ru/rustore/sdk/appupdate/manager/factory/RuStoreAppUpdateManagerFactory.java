/* Stand-in for the RuStore SDK (not served by the registry): makes the update manager. */
package ru.rustore.sdk.appupdate.manager.factory;

import android.content.Context;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;

public final class RuStoreAppUpdateManagerFactory {
    private RuStoreAppUpdateManagerFactory() {
    }

    public static RuStoreAppUpdateManager create(Context context) {
        return new RuStoreAppUpdateManager(context);
    }
}
