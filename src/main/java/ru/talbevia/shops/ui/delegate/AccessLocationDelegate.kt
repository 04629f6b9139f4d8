package ru.talbevia.shops.ui.delegate

import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import ru.talbevia.shops.helper.location.LocationProviderImpl
import ru.talbevia.ui.delegate.BaseRtPermissionsDelegate

/**
 * Combines runtime permission and location settings handling. The host forwards each lifecycle
 * call here.
 */
class AccessLocationDelegate @Inject constructor(
    private val locationProvider: LocationProviderImpl,
    private val rtPermissionsDelegate: RtPermissionsDelegate,
    private val locationSettingsDelegate: LocationSettingsDelegate
) {
    /**
     * A screen whose own permission request the platform refused (only one runs at a time) sets
     * its location step here; the next grant runs it once.
     */
    var onGranted: (() -> Unit)? = null

    fun onCreate(savedInstanceState: Bundle?) {
        // The callback is set before onCreate, so the delegate has it from the start.
        rtPermissionsDelegate.callback = rtPermissionsDelegateCallback
        rtPermissionsDelegate.onCreate(savedInstanceState)

        locationSettingsDelegate.onCreate(savedInstanceState)
    }

    fun onResume() {
        rtPermissionsDelegate.onResume()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        rtPermissionsDelegate.onSaveInstanceState(outState)

        locationSettingsDelegate.onSaveInstanceState(outState)
    }

    /**
     * Only the settings delegate handles activity results. Permission results arrive through
     * onRequestPermissionsResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        locationSettingsDelegate.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        rtPermissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onPause() {
        rtPermissionsDelegate.onPause()
        locationSettingsDelegate.onPause()
    }

    fun onDestroy() {
        rtPermissionsDelegate.onDestroy()
    }

    /* RT Permission Delegate Callback */

    private val rtPermissionsDelegateCallback = BaseRtPermissionsDelegate.Callback { isGranted ->
        if (!isGranted) return@Callback

        // This runs only after permission is granted. It checks that device location is switched
        // on, lets the provider start and runs the screen's waiting step. A denial does nothing.
        locationSettingsDelegate.checkAccessLocationEnabled()
        locationProvider.onLocationRtPermissionGranted()
        onGranted?.invoke()
        onGranted = null
    }
}
