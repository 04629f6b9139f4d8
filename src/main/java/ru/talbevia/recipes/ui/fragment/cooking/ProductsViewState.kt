/*
 * Forwards each ProductsView call to the attached views and keeps only the empty-state flag, which
 * onViewAttached replays. Product lists and errors reach only the views attached at the time of
 * the call.
 */
package ru.talbevia.recipes.ui.fragment.cooking

import javax.inject.Inject
import ru.talbevia.recipes.model.Product
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class ProductsViewState @Inject constructor(): BaseMvpViewState<ProductsView>(), ProductsView {

    /**
     * Starts false, so a view that attaches before any load reports shows the list.
     */
    private var isShowMessageNoData = false

    override fun onViewDetached(view: ProductsView) {}


    override fun showMessageNoData(isShow: Boolean) {
        this.isShowMessageNoData = isShow
        forEachView { view -> view.showMessageNoData(isShow) }
    }


    override fun onViewAttached(view: ProductsView) {
        view.showMessageNoData(isShowMessageNoData)
    }

    override fun showError(message: String) {
        forEachView { view -> view.showError(message) }
    }

   override fun setDataToAdapter(productList: List<Product>) {
       forEachView { view -> view.setDataToAdapter(productList) }
   }
}
