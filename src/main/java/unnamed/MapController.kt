package unnamed

import android.graphics.Color
import android.widget.TextView
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import kotlin.properties.Delegates
import ru.talbevia.pud.data.models.shops.Shop

/**
 * The shops screen's map: a placemark for each shop that has coordinates (a tap hands the shop and
 * its point to onShopClick), the selected shop's placemark marked apart, the camera (zoom, moves) and
 * the user's location layer, which shows once location is enabled and the layer is visible.
 */
class MapController(
    private val mapView: MapView,
    private val onShopClick: (Shop, Point) -> Unit,
    private val permissionHelper: PermissionHelper,
) {
    private var shops: List<Shop> = emptyList()
    private var locationEnabled = false
    private var visible = false

    /** The shop whose placemark is marked apart (none: null); setting it redraws the placemarks. */
    var selectedShop: Shop? by Delegates.observable(null) { _, _, _ -> drawShops() }

    /** MapKit keeps its tap listeners weakly, so this one is held here. */
    private val tapListener = MapObjectTapListener { mapObject, point ->
        val shop = mapObject.userData as? Shop
        if (shop != null) onShopClick(shop, point)
        shop != null
    }

    /** Turns on the user's location layer (it shows while the layer is visible). */
    fun enableLocation() {
        locationEnabled = true
        applyLocationLayer()
    }

    /** Shows or hides the user's location layer. */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        applyLocationLayer()
    }

    /** After a permission change: enables the location layer once location may be read, and redraws the shops. */
    fun refresh() {
        if (permissionHelper.hasLocationPermission()) enableLocation()
        drawShops()
    }

    /** Puts a placemark on the map for each of these shops that has coordinates. */
    fun showShops(shops: List<Shop>) {
        this.shops = shops
        drawShops()
    }

    fun zoomIn() = zoomBy(1f)

    fun zoomOut() = zoomBy(-1f)

    /** Centres the camera on point, zoomed in to street level at least. */
    fun moveTo(point: Point) {
        val camera = mapView.map.cameraPosition
        move(CameraPosition(point, maxOf(camera.zoom, STREET_ZOOM), camera.azimuth, camera.tilt))
    }

    /** Centres the camera between the shops' placemarks (does nothing without any). */
    fun showAllShops() {
        val points = shops.mapNotNull { it.point }
        if (points.isEmpty()) return
        val centre = Point(points.map { it.latitude }.average(), points.map { it.longitude }.average())
        val camera = mapView.map.cameraPosition
        move(CameraPosition(centre, CITY_ZOOM, camera.azimuth, camera.tilt))
    }

    private fun zoomBy(step: Float) {
        val camera = mapView.map.cameraPosition
        move(CameraPosition(camera.target, camera.zoom + step, camera.azimuth, camera.tilt))
    }

    private fun move(position: CameraPosition) {
        mapView.map.move(position, Animation(Animation.Type.SMOOTH, 0.3f), null)
    }

    private fun applyLocationLayer() {
        mapView.map.userLocationLayer.isEnabled = locationEnabled && visible
    }

    private fun drawShops() {
        val objects = mapView.map.mapObjects
        objects.clear()
        for (shop in shops) {
            val point = shop.point ?: continue
            val marker = TextView(mapView.context).apply {
                text = "●"
                textSize = if (shop == selectedShop) 28f else 20f
                setTextColor(if (shop == selectedShop) Color.rgb(0xD3, 0x2F, 0x2F) else Color.rgb(0x19, 0x76, 0xD2))
            }
            val placemark = objects.addPlacemark(point, ViewProvider(marker))
            placemark.userData = shop
            placemark.addTapListener(tapListener)
        }
    }

    private companion object {
        const val STREET_ZOOM = 15f
        const val CITY_ZOOM = 11f
    }
}
