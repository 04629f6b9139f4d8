/*
 * Mirrors the ShopsView calls a presenter makes onto the attached views, and remembers the loading
 * flag, the empty-data splash flag and the last shop list so that a view attaching later is
 * brought to the same state. Every other call, such as errors, navigation, camera moves and shop
 * selection, is only passed on through forEachView and is not stored. A view that attaches
 * afterwards therefore never receives those calls.
 */
package ru.talbevia.shops.ui.fragment.shops

import com.yandex.mapkit.map.CameraPosition
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState
import ru.talbevia.utils.model.UserError
import javax.inject.Inject

class ShopsViewState @Inject constructor() : BaseMvpViewState<ShopsView>(), ShopsView {

    private var isLoading: Boolean = false
    private var isShowEmptyDataSplash: Boolean = false
    private var shopList: List<Shop>? = null

    override fun showError(userError: UserError) {
        forEachView { it.showError(userError) }
    }

    /**
     * Replays stored state in a fixed order: splash, then loading, then the list. The list step is
     * skipped if setData has never been called.
     */
    override fun onViewAttached(view: ShopsView) {
        view.showEmptyDataSplash(isShowEmptyDataSplash)
        view.setLoading(isLoading)
        shopList?.let {
            view.setData(it)
        }
    }

    override fun onViewDetached(view: ShopsView) {
    }

    /**
     * Storing the list before forwarding it is what lets onViewAttached restore it for a view that
     * attaches later.
     */
    override fun setData(list: List<Shop>) {
        shopList = list
        forEachView { it.setData(list) }
    }

    override fun showEmptyDataSplash(visible: Boolean) {
        isShowEmptyDataSplash = visible
        forEachView { it.showEmptyDataSplash(visible) }
    }

    override fun showLocationError() {
        forEachView { it.showLocationError() }
    }

    override fun navigateToCreateRoute(choose: MapChoose, startLocation: Location, destLocation: Location) {
        forEachView { it.navigateToCreateRoute(choose, startLocation, destLocation) }
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        forEachView { it.setLoading(isLoading) }
    }

    override fun initMap() {
        forEachView { it.initMap() }
    }

    override fun setCameraPosition(cameraPosition: CameraPosition) {
        forEachView { it.setCameraPosition(cameraPosition) }
    }

    override fun selectShop(shop: Shop, isRestored: Boolean) {
        forEachView { it.selectShop(shop, isRestored) }
    }

}
