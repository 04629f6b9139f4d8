/*
 * Receives the filter items to show and whether the error indicator is visible.
 */
package ru.talbevia.shops.ui.fragment.filterlist

import ru.talbevia.shops.model.FilterItem
import ru.talbevia.ui.mvp.view.MvpView

interface FilterListView : MvpView {
    fun setItems(items: List<FilterItem>)
    fun showError(isError: Boolean)
}
