/*
 * Callbacks the cases presenter uses to show a case list, an empty-list splash, a refreshing
 * indicator or an error.
 */
package ru.talbevia.app.ui.fragment.main.cases.cases

import ru.talbevia.app.model.ModelCase
import ru.talbevia.legacy.ui.mvp.BaseContract

interface CasesView : BaseContract.View {
    fun showError(throwable: Throwable)
    fun setData(caseList: List<ModelCase>)
    fun showEmptyDataSplash(visible: Boolean)
    fun setDataRefreshing(isRefreshing: Boolean)
}
