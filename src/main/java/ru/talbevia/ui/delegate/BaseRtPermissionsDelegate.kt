/*
 * A screen forwards its lifecycle and permission-result calls to a subclass of this delegate,
 * which supplies the permission names and two rationale texts. requested survives recreation
 * through the saved state, so the system dialog is raised once per screen even though onResume
 * runs again after it closes. The callback hears true on each resume while all permissions are
 * held, and hears the outcome when the dialog answers.
 */
package ru.talbevia.ui.delegate

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions for a screen: asks for them once when the screen resumes without them, and
 * reports the answer to the callback. After a refusal it shows the light rationale, or the hard one
 * when the system will no longer ask.
 */
abstract class BaseRtPermissionsDelegate(protected val activity: AppCompatActivity) {

    fun interface Callback {
        fun onResult(isGranted: Boolean)
    }

    private companion object {
        /**
         * Matched in onRequestPermissionsResult. Results carrying any other request code are
         * ignored.
         */
        const val RC_PERMISSIONS = 104
        const val SS_REQUESTED = "BaseRtPermissionsDelegate.requested"
    }

    var callback: Callback? = null

    protected abstract val permissionNames: Array<String>

    @get:StringRes
    protected abstract val rationaleLight: Int

    @get:StringRes
    protected abstract val rationaleHard: Int

    private var requested = false

    fun onCreate(savedInstanceState: Bundle?) {
        // Restores the flag so a recreated screen does not ask again. Without saved state it
        // starts false.
        requested = savedInstanceState?.getBoolean(SS_REQUESTED) ?: false
    }

    fun onResume() {
        // Checked on every resume, so a permission granted meanwhile in the system settings is
        // reported when the user comes back.
        if (isGranted()) {
            callback?.onResult(true)
        } else if (!requested) {
            // Set before the request because the system dialog pauses and resumes the screen.
            // Without the flag, each resume would ask again.
            requested = true
            ActivityCompat.requestPermissions(activity, permissionNames, RC_PERMISSIONS)
        }
    }

    fun onPause() = Unit

    fun onSaveInstanceState(outState: Bundle?) {
        outState?.putBoolean(SS_REQUESTED, requested)
    }

    fun onDestroy() {
        // Drops the callback so the delegate no longer holds or calls into a screen being
        // destroyed.
        callback = null
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != RC_PERMISSIONS) return
        // An empty result array, which an interrupted request can deliver, counts as refused.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            // shouldShowRequestPermissionRationale is false once the user has chosen not to be
            // asked again. Example: if one of two names can still be asked, the light text is
            // shown; if neither can, the hard one.
            val canAskAgain = permissionNames.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            Toast.makeText(activity, if (canAskAgain) rationaleLight else rationaleHard, Toast.LENGTH_LONG).show()
        }
        callback?.onResult(granted)
    }

    private fun isGranted(): Boolean = permissionNames.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }
}
