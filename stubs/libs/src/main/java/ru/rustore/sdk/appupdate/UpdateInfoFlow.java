/* Stand-in for the RuStore SDK (not served by the registry): an update flow started for one info. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class UpdateInfoFlow {
    public final UpdateManager manager;
    public final AppUpdateInfo info;

    public UpdateInfoFlow(UpdateManager manager, AppUpdateInfo info) {
        this.manager = manager;
        this.info = info;
    }
}
