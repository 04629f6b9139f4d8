/*
 * The calls the presenter makes on the screen: show the shop, warn about a short comment, and show
 * error text.
 */
package ru.talbevia.shops.ui.fragment.comment

import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.mvp.view.MvpView

interface CommentView : MvpView {
    fun showShop(shop: Shop)
    fun showLengthWarning()
    fun showError(throwable: String)
}
