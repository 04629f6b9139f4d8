/*
 * Sits between the presenter and the attached views and forwards each call to every view. Only the
 * last shop is kept, so a view that attaches later gets it again, while warnings and errors are
 * not replayed.
 */
package ru.talbevia.shops.ui.fragment.comment

import javax.inject.Inject
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class CommentViewState @Inject constructor() : BaseMvpViewState<CommentView>(), CommentView {
    private var shop: Shop? = null

    override fun onViewAttached(view: CommentView) {
        shop?.let { view.showShop(it) }
    }

    override fun onViewDetached(view: CommentView) {

    }

    override fun showShop(shop: Shop) {
        this.shop = shop
        forEachView { it.showShop(shop) }
    }

    override fun showLengthWarning() {
        forEachView { it.showLengthWarning() }
    }

    override fun showError(throwable: String) {
        forEachView { it.showError(throwable) }
    }
}
