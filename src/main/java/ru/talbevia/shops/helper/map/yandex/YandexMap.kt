/*
 * Wraps the Yandex MapKit map and its location manager behind the AppMap interface, driven by the
 * host's lifecycle calls. onCreate must come first: it initializes MapKit, creates the location
 * manager and subscribes to its updates. Those updates are mapped and passed to the registered
 * location listeners until onDestroy. onCreateView adds a YandexMapView to the container and
 * exposes its map, onDestroyView drops both, and state listeners hear true or false at each step.
 * Camera methods do nothing without a map, while view-backed calls such as onStart, onStop and
 * setMapButtonsVisible need the view to exist.
 */
package ru.talbevia.shops.helper.map.yandex

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.location.LocationMapper
import ru.talbevia.shops.helper.map.AppMap

class YandexMap(private val onMyLocationBtnClicked: (() -> Unit)? = null) : AppMap {
  private var _mapView: YandexMapView? = null
  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val mapView: YandexMapView get() = _mapView!!
  var map: Map? = null

  private val onStateChangedListeners = mutableListOf<(Boolean) -> Any>()

  private val locationListeners = mutableListOf<(Location) -> Any>()

  private lateinit var locationManager: LocationManager
  private lateinit var fusedLocationClient: FusedLocationProviderClient


  fun isMapReady() = _mapView != null

  override fun getZoom(): Float {
    // Returns 0 when no map is attached.
    return map?.cameraPosition?.zoom ?: 0f
  }

  private val locationListener = object : LocationListener {
    override fun onLocationUpdated(locations: com.yandex.mapkit.location.Location) {
        val location = LocationMapper.INSTANCE.fromYandex(locations)
        locationListeners.forEach { listener ->
          listener.invoke(location)
        }
    }

    override fun onLocationStatusUpdated(status: LocationStatus) {
    }
  }


  private fun onMapStateChanged() {
    onStateChangedListeners.forEach { listener ->
      listener.invoke(isMapReady())
    }
  }

  override fun setMapButtonsVisible(visible: Boolean) {
    mapView.setMapButtonsVisible(visible)
  }

  override fun setUserLocationVisible(visible: Boolean) {
    map?.userLocationLayer?.isEnabled = visible
  }

  override fun setZoomLevel(zoom: Float) {
    with(map) {
      // Keeps target, azimuth and tilt and moves without animation; e.g. a camera at zoom 12 asked
      // for 15 jumps straight to 15 over the same spot.
      this?.cameraPosition?.let {
        this.move(
          CameraPosition(
            it.target,
            zoom,
            it.azimuth,
            it.tilt
          )
        )
      }
    }
  }

  override fun moveToLocation(latitude: Double, longitude: Double) {
    with(map) {
      // Only the target changes; zoom, azimuth and tilt carry over, and nothing happens while map
      // is null.
      this?.cameraPosition?.let {
        val point = Point(latitude, longitude)
        this.move(
          CameraPosition(
            point,
            it.zoom,
            it.azimuth,
            it.tilt
          )
        )
      }
    }
  }

  override fun setCameraPosition(cameraPosition: CameraPosition) {
    map?.move(cameraPosition)
  }

  /**
   * Falls back to a default-constructed position when no map is attached.
   */
  override fun getCameraPosition(): CameraPosition = map?.cameraPosition ?: CameraPosition()

  fun addOnStateChangedListener(listener: (Boolean) -> Any) {
    onStateChangedListeners.add(listener)
  }

  override fun addLocationListener(listener: (Location) -> Any) {
    this.locationListeners.add(listener)
  }

  override fun removeLocationListener(listener: (Location) -> Any) {
    // Removal matches by equality, so callers must pass the same lambda instance they added.
    locationListeners.remove(listener)
  }

  override fun onCreate(context: Context) {
    // Order matters: MapKit is configured and initialized before getInstance is called to create
    // the location manager.
    MapKitFactory.setApiKey(MAP_KIT_API_KEY)
    MapKitFactory.initialize(context)
    locationManager = MapKitFactory.getInstance().createLocationManager()
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    subscribeToLocationChanges()
  }

  override fun onCreateView(mapContainer: ViewGroup) {
    with(mapContainer) {
      val mapView = YandexMapView(context)
      addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      onMapViewCreated(mapView)
      with(mapView) {
        myLocationBtn.setOnClickListener {
          onMyLocationBtnClicked?.invoke()
        }
      }
    }
  }

  private fun onMapViewCreated(mapView: YandexMapView) {
    this._mapView = mapView
    this.map = mapView.map
    onMapStateChanged()
  }

  override fun onStart() {
    // MapKit starts before the view here and stops after it in onStop, so the two calls mirror
    // each other.
    MapKitFactory.getInstance().onStart()
    mapView.onStart()
  }

  override fun onResume() {
    // locationManager is lateinit, so onResume, onPause and onDestroy throw if onCreate has not
    // run.
    locationManager.resume()
  }

  override fun onPause() {
    locationManager.suspend()
  }

  override fun onStop() {
    mapView.onStop()
    MapKitFactory.getInstance().onStop()
  }

  override fun onDestroyView() {
    _mapView = null
    map = null
    onMapStateChanged()
  }

  override fun onDestroy() {
    unsubscribeFromLocationChanges()
  }

  private fun subscribeToLocationChanges() {
    // By argument order: desired accuracy 100, minimum time 5, minimum distance 10, no background
    // use, and filtering on.
    locationManager.subscribeForLocationUpdates(
      100.0,
      5L,
      10.0,
      false,
      FilteringMode.ON,
      locationListener
    )
  }

  private fun unsubscribeFromLocationChanges() {
    locationManager.unsubscribe(locationListener)
  }

  companion object {
    private const val MAP_KIT_API_KEY = "YOUR_MAPKIT_API_KEY"
  }
}
