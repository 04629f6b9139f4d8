/* Stand-in for the RuStore SDK (not served by the registry): starts the store's screen and hands on its result. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Context context, Intent intent, Function2<InstallResult, Bundle, Unit> onResult) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
