package ru.talbevia.whiteLabel2022

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A stand-in for Google Play services' location part, which belongs to the device, not to the app,
 * and which this host lacks. It is a Robolectric shadow of LocationServices, installed for every run
 * by robolectric.properties. The two clients it hands out work on the device's own LocationManager:
 * the settings check answers from its GPS and network providers, and the fused client passes on the
 * GPS provider's fixes. It serves only the calls that the app makes.
 */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        private const val GPS = LocationManager.GPS_PROVIDER
        private const val NETWORK = LocationManager.NETWORK_PROVIDER

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = standIn { name, _ ->
            check(name == "checkLocationSettings") { "not served: $name" }
            val manager = context.getSystemService(LocationManager::class.java)
            if (manager.isLocationEnabled) {
                val states = LocationSettingsStates(
                    manager.isProviderEnabled(GPS), manager.isProviderEnabled(NETWORK), false,
                    GPS in manager.allProviders, NETWORK in manager.allProviders, false
                )
                Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
            } else {
                // As on a device: location is off, and the resolution opens the location settings.
                val settings = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE)
                Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, resolution)))
            }
        }

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = getSettingsClient(activity as Context)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)
            val listeners = HashMap<LocationCallback, LocationListener>()
            return standIn { name, args ->
                when (name) {
                    "requestLocationUpdates" -> {
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners[callback] = listener
                        val interval = (args[0] as LocationRequest).intervalMillis
                        manager.requestLocationUpdates(GPS, interval, 0f, listener, args[2] as Looper?)
                    }
                    "removeLocationUpdates" -> listeners.remove(args[0] as LocationCallback)?.let { manager.removeUpdates(it) }
                    else -> error("not served: $name")
                }
                Tasks.forResult<Void>(null)
            }
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            getFusedLocationProviderClient(activity as Context)

        private inline fun <reified T> standIn(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                answer(method.name, args ?: emptyArray())
            } as T
    }
}
