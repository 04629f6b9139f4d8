/* Stand-in for the RuStore SDK (not served by the registry): the options of the running update and the downloads waiting for it. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

public final class UpdateSession {
    public AppUpdateOptions options;
    public final UpdateRepository repository;
    public final List<PendingDownload> pendingDownloads = new CopyOnWriteArrayList<>();

    public UpdateSession(UpdateRepository repository) {
        this.repository = repository;
    }
}
