/* Stand-in for the RuStore SDK (not served by the registry): makes update infos and keeps them in the cache. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class UpdateInfoProvider {
    public final AppUpdateInfo.Factory factory;
    public final UpdateInfoCache cache;

    public UpdateInfoProvider(AppUpdateInfo.Factory factory, UpdateInfoCache cache) {
        this.factory = factory;
        this.cache = cache;
    }
}
