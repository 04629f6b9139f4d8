/*
 * Turns fused location updates from Google Play services into RxJava streams, listening only
 * around the app's activity lifecycle. It registers itself for activity callbacks at construction,
 * and activity starts trigger startListening. That method proceeds only with fine-location
 * permission, so onLocationRtPermissionGranted serves as the retry once permission is granted.
 * Mapped fixes go to a BehaviorSubject that both locationChanges and currentLocation read, and
 * availability flags go to a second subject.
 */
package ru.talbevia.shops.helper.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.shops.helper.AbstractActivityLifecycleCallbacks

@Singleton
class LocationProviderImpl @Inject constructor(
    private val app: BaseApp
) : LocationProvider {

    private val locationMapper = LocationMapper.INSTANCE

    /**
     * Seeded with Location.UNDEFINED, so currentLocation's non-null assertion holds before the
     * first fix and new subscribers get a value at once.
     */
    private val locationSubject = BehaviorSubject.createDefault(Location.UNDEFINED)
    /**
     * No default value, so subscribers receive nothing until the first availability callback.
     */
    private val locationStateSubject = BehaviorSubject.create<Boolean>()

    /**
     * Stops a second update request from being issued; it is cleared on stop and on request
     * failure so a later start can retry.
     */
    private var listeningStarted = false

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first entry of the batch is published; an empty batch publishes nothing.
            val location = locationResult.locations
                .takeIf { it.isNotEmpty() }
                ?.get(0)

            if (location != null) {
                locationSubject.onNext(locationMapper.fromAndroidLocation(location))
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            locationStateSubject.onNext(locationAvailability.isLocationAvailable)
        }
    }

    // Listens only while at least one activity is started
    private val lifecycleCallbacks = object : AbstractActivityLifecycleCallbacks() {
        private var currentActivity: Activity? = null

        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity
            startListening()
        }

        override fun onActivityStopped(activity: Activity) {
            // Only stopping the most recently started activity clears it; e.g. if B starts over A
            // and then A stops, B stays current and updates continue.
            if (currentActivity == activity) {
                currentActivity = null
            }
            if (currentActivity == null) {
                stopListening()
            }
        }
    }

    /**
     * Initialized before the init block registers callbacks, so the client exists by the time
     * startListening can run.
     */
    private val locationClient = LocationServices
        .getFusedLocationProviderClient(app)

    init {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun currentLocation(): Location = locationSubject.value!!

    override fun locationChanges(): Observable<Location> = locationSubject

    override fun locationStateChanges(): Observable<Boolean> = locationStateSubject

    fun onLocationRtPermissionGranted() {
        startListening()
    }

    private fun startListening() {
        if (listeningStarted) return

        if (ActivityCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        listeningStarted = true

        // Asks for a fix about every 30 s (30000 ms), accepts them as often as every 10 s (10000
        // ms), and uses balanced power accuracy.
        val request = LocationRequest.create().apply {
            this.interval = TimeUnit.SECONDS.toMillis(30)
            this.fastestInterval = TimeUnit.SECONDS.toMillis(10)
            this.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        locationClient
            .requestLocationUpdates(request, locationCallback, null)
            .addOnSuccessListener {}
            .addOnFailureListener { listeningStarted = false }
    }

    private fun stopListening() {
        listeningStarted = false
        locationClient.removeLocationUpdates(locationCallback)
    }
}
