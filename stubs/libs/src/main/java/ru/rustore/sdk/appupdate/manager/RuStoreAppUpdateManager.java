/* Stand-in for the RuStore SDK (not served by the registry), as for an app store: the store is not on this
 * machine, so it reports no update available, and starting or completing an update fails with that reason. */
package ru.rustore.sdk.appupdate.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.appupdate.model.InstallStatus;
import ru.rustore.sdk.appupdate.model.UpdateAvailability;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.core.tasks.TaskSource;

public final class RuStoreAppUpdateManager {
    private final List<InstallStateUpdateListener> listeners = new ArrayList<>();

    public RuStoreAppUpdateManager(Context context) {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskSource<AppUpdateInfo> source = new TaskSource<>();
        source.setResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN, null));
        return source.getTask();
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo info, AppUpdateOptions options) {
        return notAvailable();
    }

    public Task<Void> completeUpdate(AppUpdateOptions options) {
        return notAvailable();
    }

    public void registerListener(InstallStateUpdateListener listener) {
        listeners.add(listener);
    }

    private static <T> Task<T> notAvailable() {
        Task<T> task = new Task<>();
        task.setError(new RuStoreException("update not available"));
        return task;
    }
}
