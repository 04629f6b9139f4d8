/*
 * Contract the presenter drives: refresh state, the empty splash, list contents, errors as a
 * throwable or as text, and navigation to one cheque's details.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory

import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeParams
import ru.talbevia.db.model.Cheque
import ru.talbevia.legacy.ui.mvp.BaseContract

interface ChequeHistoryView : BaseContract.View {

    fun showError(throwable: Throwable)

    fun showEmptyDataSplash(visible: Boolean)

    fun clearData()

    /**
     * It may append, so callers call clearData first when they replace the list.
     */
    fun setData(purchaseList: List<Cheque>)

    fun showError(message: String)

    fun navigateToPurchaseInfo(params: ChequeParams)

    fun showLoading(isRefreshing: Boolean)
}
