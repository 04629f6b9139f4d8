/* Stand-in for the RuStore SDK (not served by the registry): a request to download or install an update; the store is not here, so it fails. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.rustore.sdk.core.exception.RuStoreException;

public final class UpdateRequest {
    public UpdateRequest(Context context, String packageName, Function0<Unit> onSuccess, Function1<RuStoreException, Unit> onError) {
        onError.invoke(new RuStoreException("update not available"));
    }
}
