/*
 * Reads this app's own versionName from PackageManager and returns null if the lookup throws, for
 * example when package info cannot be found.
 */
package ru.rustore.sdk.appupdate

import android.os.Build

internal class VersionNameLookup(private val provider: PackageInfoProvider) : () -> String? {

    override fun invoke(): String? = runCatching {
        val context = provider.context
        val packageManager = context.packageManager
        val packageName = context.packageName

        // API 33 added the getPackageInfo overload that takes PackageInfoFlags; older releases use
        // the deprecated int-flags call with no flags.
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(
                packageName,
                PackageFlags.packageInfoFlags()
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(
                packageName,
                0
            )
        }.versionName
    }.getOrNull()

}
