/*
 * Remembers the last items and error flag from the presenter and passes each one on to the
 * attached views. When a view attaches, it replays both, items first.
 */
package ru.talbevia.shops.ui.fragment.filterlist

import javax.inject.Inject
import ru.talbevia.shops.model.FilterItem
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class FilterListViewState @Inject constructor() : BaseMvpViewState<FilterListView>(), FilterListView {

    private var isError = false

    private var items: List<FilterItem> = emptyList()

    override fun onViewAttached(view: FilterListView) {
        view.setItems(items)
        view.showError(isError)
    }

    /**
     * Nothing is cleared on detach, so the stored state is replayed on the next attach.
     */
    override fun onViewDetached(view: FilterListView) {
    }

    override fun setItems(items: List<FilterItem>) {
        this.items = items
        forEachView { it.setItems(items) }
    }

    override fun showError(isError: Boolean) {
        this.isError = isError
        forEachView { it.showError(isError) }
    }
}
