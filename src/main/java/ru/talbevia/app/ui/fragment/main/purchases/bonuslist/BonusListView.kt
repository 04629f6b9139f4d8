/*
 * Commands the presenter sends to the bonus list screen, implemented both by the fragment and by
 * the view state.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist

import ru.talbevia.app.model.ModelBonus
import ru.talbevia.ui.mvp.view.MvpView

interface BonusListView : MvpView {
    fun appendData(bonusList: List<ModelBonus>)
    fun showError(message: String)
    fun showLoading(isRefreshing: Boolean)
    fun showEmptyDataSplash(visible: Boolean)
    fun clearData()
}
