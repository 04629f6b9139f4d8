/*
 * Caches the last filter list and both button states, and replays them to each view that attaches.
 * Every setter also passes its value to forEachView, so a view attaching later still sees the
 * newest values.
 */
package ru.talbevia.shops.ui.fragment.filtertype

import javax.inject.Inject

import ru.talbevia.shops.ui.fragment.filtertype.model.FilterTypeModel
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class FilterTypeViewState @Inject constructor() :
    BaseMvpViewState<FilterTypeView>(),
    FilterTypeView {

    private var filterItems: List<FilterTypeModel> = listOf()
    /**
     * These stay null until first set, so a new view gets no button call instead of a guessed
     * default.
     */
    private var aroundClockButtonActivate: Boolean? = null
    private var besideButtonActivate: Boolean? = null

    /**
     * The list is always replayed, even when empty, but button states are replayed only once they
     * have been set.
     */
    override fun onViewAttached(view: FilterTypeView) {
        view.setFilterItems(filterItems)
        aroundClockButtonActivate?.let {
            view.aroundClockButtonActivated(it)
        }
        besideButtonActivate?.let {
            view.besideButtonActivated(it)
        }
    }

    override fun onViewDetached(view: FilterTypeView) = Unit

    override fun setFilterItems(list: List<FilterTypeModel>) {
       this.filterItems = list
        forEachView {
            it.setFilterItems(this@FilterTypeViewState.filterItems)
        }
    }

    override fun aroundClockButtonActivated(activate: Boolean) {
        aroundClockButtonActivate = activate
        forEachView {
            it.aroundClockButtonActivated(activate)
        }
    }

    override fun besideButtonActivated(activate: Boolean) {
        besideButtonActivate = activate
        forEachView {
            it.besideButtonActivated(activate)
        }
    }

}
