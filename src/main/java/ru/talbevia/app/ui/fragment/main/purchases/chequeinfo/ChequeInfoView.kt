/*
 * Contract the presenter uses to push cheque items, the fetched shop, and error text or throwables
 * to the screen.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo

import ru.talbevia.db.model.ChequeItem
import ru.talbevia.legacy.ui.mvp.BaseContract
import ru.talbevia.shops.model.Shop

interface ChequeInfoView : BaseContract.View
{
    fun setShop(shop: Shop)

    fun setData(chequeItemList: List<ChequeItem>)

    fun showErrorMessage(error: String)

    fun showErrorMessage(throwable: Throwable)
}
