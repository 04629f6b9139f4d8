package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import kotlin.jvm.functions.Function1;

public final class AppContextHolder {
    public final Context context;
    public final Function1<Context, WorkManager> callback;

    public AppContextHolder(Context context) {
        // The callback is always WorkManager.getInstance; only the context varies.
        this.context = context;
        this.callback = WorkManager::getInstance;
    }
}
