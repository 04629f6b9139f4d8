/* Stand-in for the RuStore SDK (not served by the registry): the SDK's components for one context. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class ContextComponents {
    public final Lazy<UpdateManagerComponent> updateManager;

    public ContextComponents(Context context) {
        this.updateManager = LazyKt.lazy(() -> {
            UpdateInfoCache cache = new UpdateInfoCache();
            return new UpdateManagerComponent(new UpdateManager(context, new UpdateInfoProvider(new AppUpdateInfo.Factory(cache), cache)));
        });
    }
}
