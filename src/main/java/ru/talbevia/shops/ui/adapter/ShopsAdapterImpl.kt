/*
 * Shows shops as placemarks on a Yandex map and draws the chosen shop with a separate icon.
 * setShops stores the list and redraws it, but placemarks exist only while the map reports it is
 * ready; onMapStateChanged sets or drops the object collection and redraws when the map becomes
 * ready. A tap swaps the icons through reselectMarker, records the tapped shop and notifies the
 * listener. setSelectShop only records a shop, and its icon shows on the next redraw.
 */
package ru.talbevia.shops.ui.adapter

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider

import ru.talbevia.shops.R
import ru.talbevia.shops.helper.map.yandex.YandexMap
import ru.talbevia.shops.model.Shop

internal class ShopsAdapterImpl(
    private val context: Context,
    private val map: YandexMap
) : ShopsAdapter() {

    // region members

    private var _mapObjects: MapObjectCollection? = null
    /**
     * Null until the map reports ready, and again after it reports not ready, so reloadMarkers and
     * addMarker then draw nothing.
     */
    private val mapObjects: MapObjectCollection?
        get() = _mapObjects

    private var selectMapObject: PlacemarkMapObject? = null

    /**
     * The cast relies on addMarker storing the Shop as userData on each placemark; returning true
     * reports the tap as handled.
     */
    private val mapObjectTapListener = MapObjectTapListener { mapObject, _ ->
        reselectMarker(mapObject)

        selectShop = mapObject.userData as Shop
        interactionListener?.onShopMarkerClick(selectShop!!)

        true
    }

    private var shops: List<Shop> = listOf()
    private var selectShop: Shop? = null

    // endregion

    // region init / destroy

    init {
        // Placemarks can only be added once the map is ready. If setShops runs before that,
        // mapObjects is null and the markers are drawn when the map reports it is ready.
        map.addOnStateChangedListener(::onMapStateChanged)
    }

    // endregion

    // region public data

    override fun setShops(shops: List<Shop>) {
        this.shops = shops

        reloadMarkers()
    }

    override fun setSelectShop(shop: Shop) {
        selectShop = shop
    }

    override fun clearSelectMarker() {
        selectMapObject?.setView(getUnselectLocationViewProvider())
        selectMapObject = null

        selectShop = null
    }

    // endregion

    // region map logic

    private fun reloadMarkers() {
        // Removes every placemark in the collection before the whole list is added again, so
        // repeated calls do not stack duplicates.
        mapObjects?.clear()

        shops.forEach(::addMarker)
    }

    private fun addMarker(
        shop: Shop,
        @DrawableRes icon: Int = R.drawable.ic_unselect_location
    ) {
        val unselectLocationViewProvider = getUnselectLocationViewProvider()

        // Shops missing either coordinate get no placemark.
        if (shop.longitude == null || shop.latitude == null) return

        // Point takes latitude first, then longitude.
        val point = Point(shop.latitude!!, shop.longitude!!)
        val placemarkMapObject: PlacemarkMapObject? =
            mapObjects?.addPlacemark(point, unselectLocationViewProvider)
        placemarkMapObject?.addTapListener(mapObjectTapListener)
        placemarkMapObject?.userData = shop

        // Matching by id restores the selected icon after a redraw, for example when setSelectShop
        // is followed by setShops or a map-ready event.
        if (selectShop != null && selectShop!!.id == shop.id) {
            val selectLocationViewProvider = getSelectLocationViewProvider()
            placemarkMapObject?.setView(selectLocationViewProvider)

            selectMapObject = placemarkMapObject
        }
    }

    private fun getSelectLocationViewProvider(): ViewProvider {
        val view = View(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.ic_select_location)
        }

        return ViewProvider(view)
    }

    private fun getUnselectLocationViewProvider(): ViewProvider {
        val view = View(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.ic_unselect_location)
        }

        return ViewProvider(view)
    }

    private fun onMapStateChanged(isMapReady: Boolean) {
        // The collection comes from map.map, which may itself be null, and then there is nothing
        // to draw on.
        _mapObjects = if (isMapReady) {
            map.map?.mapObjects
        } else {
            null
        }

        if (isMapReady) reloadMarkers()
    }

    private fun reselectMarker(mapObject: MapObject) {
        val placemarkMapObject = mapObject as PlacemarkMapObject

        // With no previous selection only the tapped marker changes; otherwise the old marker goes
        // back to the unselected icon first.
        if (selectMapObject == null) {
            placemarkMapObject.setView(getSelectLocationViewProvider())
            selectMapObject = placemarkMapObject
        } else {
            selectMapObject?.setView(getUnselectLocationViewProvider())
            placemarkMapObject.setView(getSelectLocationViewProvider())
            selectMapObject = placemarkMapObject
        }
    }

    // endregion
}
