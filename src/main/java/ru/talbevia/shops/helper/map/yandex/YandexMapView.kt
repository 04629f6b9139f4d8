/*
 * Combines a MapKit MapView with zoom-in, zoom-out and my-location buttons inflated from one
 * layout. The zoom buttons move the camera by one level, clamped to the map's limits. A camera
 * listener, attached in onStart and removed in onStop, disables whichever button sits at a limit
 * once a move finishes. The my-location button is exposed without a handler so the owner can
 * attach one.
 */
package ru.talbevia.shops.helper.map.yandex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import kotlin.math.max
import kotlin.math.min
import ru.talbevia.shops.R

class YandexMapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mapView: MapView
    private val zoomInBtn: ImageButton
    private val zoomOutBtn: ImageButton
    val myLocationBtn: ImageButton
    private val cameraListener: CameraListener

    /**
     * Asserts non-null, so it throws if the MapView has no map.
     */
    val map: Map get() = mapView.map!!

    init {
        inflate(context, R.layout.view_yandex_map, this)
            mapView = findViewById(R.id.yandexMapView)
            zoomInBtn = findViewById<ImageButton>(R.id.zoomInBtn).apply {
                setOnClickListener {
                    onZoomInBtnClicked()
                }
            }
            zoomOutBtn = findViewById<ImageButton>(R.id.zoomOutBtn).apply {
                setOnClickListener {
                    onZoomOutBtnClicked()
                }
            }
            myLocationBtn = findViewById<ImageButton>(R.id.myLocationBtn)

            // Disables the zoom buttons once the camera stops at a zoom limit
            cameraListener = CameraListener { map, cameraPosition, cameraUpdateSource, finished ->
                if (finished) {
                    with (map) {
                        // Exact equality works because the button handlers clamp to maxZoom and
                        // minZoom; e.g. with maxZoom 21, zoom 20.5 plus one lands on exactly 21
                        // and disables zoom in.
                        zoomInBtn.isEnabled = cameraPosition.zoom != maxZoom
                        zoomOutBtn.isEnabled = cameraPosition.zoom != minZoom
                    }
                }
            }
    }

    fun setMapButtonsVisible(visible: Boolean) {
        // All three buttons share one visibility, and GONE also removes them from layout.
        with ( if (visible) View.VISIBLE else View.GONE) {
            zoomInBtn.visibility = this
            zoomOutBtn.visibility = this
            myLocationBtn.visibility = this
        }
    }

    fun onStart() {
        mapView.onStart()
        // The listener is kept in a field so the same instance added here is removed in onStop.
        map.addCameraListener(cameraListener)
    }

    fun onStop() {
        mapView.onStop()
        map.removeCameraListener(cameraListener)
    }

    private fun onZoomInBtnClicked() {
        with (map) {
            val cameraPosition = cameraPosition
            // Moves smoothly over 0.5 seconds with no completion callback, keeping target, azimuth
            // and tilt.
            move(
                CameraPosition(
                    cameraPosition.target,
                    min(
                        maxZoom,
                        cameraPosition.zoom + 1
                    ),
                    cameraPosition.azimuth,
                    cameraPosition.tilt
                ),
                Animation(
                    Animation.Type.SMOOTH, 0.5f
                ),
                null
            )
        }
    }

    private fun onZoomOutBtnClicked() {
        with (map) {
            val cameraPosition = cameraPosition
            // Mirrors zoom in: one level down, floored at minZoom.
            move(
                CameraPosition(
                    cameraPosition.target,
                    max(
                        minZoom,
                        cameraPosition.zoom - 1
                    ),
                    cameraPosition.azimuth,
                    cameraPosition.tilt
                ),
                Animation(
                    Animation.Type.SMOOTH, 0.5f
                ),
                null
            )
        }
    }

}
