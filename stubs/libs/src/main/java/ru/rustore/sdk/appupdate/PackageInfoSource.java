/* Stand-in for the RuStore SDK (not served by the registry): the installed version name, read once. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.pm.PackageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PackageInfoSource {
    public final Lazy<String> versionName;

    public PackageInfoSource(PackageInfoProvider provider) {
        this.versionName = LazyKt.lazy(() -> {
            try {
                return provider.context.getPackageManager().getPackageInfo(provider.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        });
    }
}
