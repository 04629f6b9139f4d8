/*
 * Injected view state that also implements PurchaseHistoryView; the view declares no methods, so
 * the attach and detach hooks have nothing to replay.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory

import ru.talbevia.ui.mvp.viewState.BaseMvpViewState
import javax.inject.Inject

class PurchaseHistoryViewState @Inject constructor() : BaseMvpViewState<PurchaseHistoryView>(), PurchaseHistoryView {

    override fun onViewAttached(view: PurchaseHistoryView) {

    }

    override fun onViewDetached(view: PurchaseHistoryView) {

    }
}
