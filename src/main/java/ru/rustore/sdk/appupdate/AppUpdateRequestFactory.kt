/*
 * Builds an UpdateInfoRequest for the host app from a task emitter. It reads the app's own package
 * info and extracts its version code. The emitter is then wrapped in paired success and error
 * callbacks, so the request reports either outcome back to that same emitter.
 */
package ru.rustore.sdk.appupdate

import android.content.pm.PackageManager
import android.os.Build
import ru.rustore.sdk.appupdate.model.AppUpdateParams

class AppUpdateRequestFactory(
    val component: ServiceContext,
) : (TaskEmitter) -> UpdateInfoRequest {
    override fun invoke(callback: TaskEmitter): UpdateInfoRequest {
        val context = component.context
        val packageManager = context.packageManager
        // API 33 and later use the flags overload, and older releases use the deprecated int-flag
        // form. Any exception thrown by getPackageInfo is not caught here and leaves invoke.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                context.packageName,
                PackageFlags.installedFlags()
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        }
        // Before API 28 only an int version code exists, and it is widened here, so 42 becomes
        // 42L.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }

        return UpdateInfoRequest(
            component.context,
            component.config,
            component.context.packageName,
            AppUpdateParams(versionCode),
            AppUpdateInfoCallback(callback),
            ErrorCallback(callback)
        )
    }
}
