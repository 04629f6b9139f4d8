package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/** The later version's access to the device location and its permission. */
interface PermissionHelper {
    /** Whether the app may read the location (fine or coarse). */
    fun hasLocationPermission(): Boolean

    /**
     * Makes sure the device's location is switched on: callback(true) when it is, else the system asks
     * the user to switch it on and callback gets the answer (false when it can't ask).
     */
    fun requestPermission(callback: (Boolean) -> Unit, fragment: Fragment)
}

class PermissionHelperImpl(private val context: Context) : PermissionHelper {
    /** Shows the system's "turn on location" prompt; the screen registers it. */
    @JvmField
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    /** Waits for that prompt's answer; called once, then dropped. */
    @JvmField
    var callback: ((Boolean) -> Unit)? = null

    override fun hasLocationPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The newest location any enabled provider knows, or null without a location permission. */
    @SuppressLint("MissingPermission")
    fun getLastLocation(): Location? {
        if (!hasLocationPermission()) return null
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    override fun requestPermission(callback: (Boolean) -> Unit, fragment: Fragment) {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
            .build()
        LocationServices.getSettingsClient(fragment.requireActivity()).checkLocationSettings(request)
            .addOnSuccessListener { callback(true) }
            .addOnFailureListener { error ->
                val launcher = launcher
                if (error is ResolvableApiException && launcher != null) {
                    this.callback = callback
                    launcher.launch(IntentSenderRequest.Builder(error.resolution).build())
                } else {
                    callback(false)
                }
            }
    }
}
