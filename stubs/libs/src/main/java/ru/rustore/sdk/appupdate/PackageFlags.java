/* Stand-in for the RuStore SDK (not served by the registry): flags for package lookups. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.pm.PackageManager;

public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags installedFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
