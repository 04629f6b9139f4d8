/*
 * Presenter for purchase history, bound to its injected view state; onInitialize adds no work, so
 * the fragment's initialize call starts nothing specific to this screen.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory

import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import javax.inject.Inject

class PurchaseHistoryPresenter @Inject constructor(viewState: PurchaseHistoryViewState) :
    BaseMvpViewStatePresenter<PurchaseHistoryView, PurchaseHistoryViewState>(viewState) {

    override fun onInitialize() {

    }
}
