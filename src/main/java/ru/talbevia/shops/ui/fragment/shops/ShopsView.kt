/*
 * Contract the shops screen implements for the presenter: list and map data, loading and error
 * states, shop selection and route hand-off.
 */
package ru.talbevia.shops.ui.fragment.shops

import com.yandex.mapkit.map.CameraPosition

import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.mvp.view.MvpView
import ru.talbevia.utils.model.UserError

interface ShopsView : MvpView {

    fun setData(list: List<Shop>)

    fun setLoading(isLoading: Boolean)

    fun showError(userError: UserError)

    fun showEmptyDataSplash(visible: Boolean)

    fun initMap()

    fun setCameraPosition(cameraPosition: CameraPosition)

    /**
     * isRestored is true when the presenter reapplies a kept selection after refreshing data, and
     * false on a marker tap.
     */
    fun selectShop(shop: Shop, isRestored: Boolean)

    fun navigateToCreateRoute(choose: MapChoose, startLocation: Location, destLocation: Location)

    fun showLocationError()

}
