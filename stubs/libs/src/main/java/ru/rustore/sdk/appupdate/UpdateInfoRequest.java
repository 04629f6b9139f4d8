/* Stand-in for the RuStore SDK (not served by the registry): a request for the update info of a package; the store is not here, so it answers that no update is available. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateParams;
import ru.rustore.sdk.appupdate.model.InstallStatus;
import ru.rustore.sdk.appupdate.model.UpdateAvailability;
import ru.rustore.sdk.core.exception.RuStoreException;

public final class UpdateInfoRequest {
    public UpdateInfoRequest(Context context, Object config, String packageName, AppUpdateParams params,
                             Function1<AppUpdateInfo, Unit> onSuccess, Function1<RuStoreException, Unit> onError) {
        onSuccess.invoke(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN, null));
    }
}
