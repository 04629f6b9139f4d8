/*
 * Forwards each view command through forEachView from BaseMvpViewState, so the presenter talks to
 * this object instead of calling the fragment directly.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist

import javax.inject.Inject
import ru.talbevia.app.model.ModelBonus
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class BonusListViewState @Inject constructor() : BaseMvpViewState<BonusListView>(), BonusListView {
    override fun appendData(bonusList: List<ModelBonus>) {
        forEachView { it.appendData(bonusList) }
    }

    override fun showError(message: String) {
        forEachView { it.showError(message) }
    }

    override fun showLoading(isRefreshing: Boolean) {
        forEachView { it.showLoading(isRefreshing) }
    }

    override fun showEmptyDataSplash(visible: Boolean) {
        forEachView { it.showEmptyDataSplash(visible) }
    }

    override fun clearData() {
        forEachView { it.clearData() }
    }

    /**
     * This class does nothing extra when a view is attached or detached.
     */
    override fun onViewAttached(view: BonusListView?) {
    }

    override fun onViewDetached(view: BonusListView?) {
    }

}
