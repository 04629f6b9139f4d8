/* Stand-in for the RuStore SDK (not served by the registry): the SDK's connection to the store's service. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.rustore.sdk.core.exception.RuStoreException;

public final class UpdateManager {
    public final Context context;
    public final UpdateInfoProvider infoProvider;
    public final UpdateSession session;

    public UpdateManager(Context context, UpdateInfoProvider infoProvider) {
        this.context = context;
        this.infoProvider = infoProvider;
        this.session = new UpdateSession(new UpdateRepository(null, null, null, context));
    }

    /** Binds to the store's update service; where the store is not installed the bind fails. */
    public static void bind(Context context, Function1<RuStoreException, Unit> onError, ServiceConnection connection) {
        Intent intent = new Intent("ru.vk.store.provider.appupdate.RemoteAppUpdateService");
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        if (!bound) {
            onError.invoke(new RuStoreException("RuStore is not installed"));
        }
    }
}
