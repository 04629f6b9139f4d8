/*
 * Contract the filter presenter drives: it receives the three filter rows and the states of the
 * two toggle buttons.
 */
package ru.talbevia.shops.ui.fragment.filtertype

import ru.talbevia.shops.ui.fragment.filtertype.model.FilterTypeModel
import ru.talbevia.ui.mvp.view.MvpView

interface FilterTypeView : MvpView {

    fun setFilterItems(filterTypeModelsList: List<FilterTypeModel>)

    fun aroundClockButtonActivated(activate: Boolean)

    fun besideButtonActivated(activate: Boolean)
}
