/*
 * Screen operations the products presenter calls: fill the list, show an error, toggle the empty
 * state.
 */
package ru.talbevia.recipes.ui.fragment.cooking

import ru.talbevia.recipes.model.Product
import ru.talbevia.ui.mvp.view.MvpView

interface ProductsView : MvpView {

    fun setDataToAdapter(productList: List<Product>)

    fun showError(message: String)

    fun showMessageNoData(isShow: Boolean)
}
