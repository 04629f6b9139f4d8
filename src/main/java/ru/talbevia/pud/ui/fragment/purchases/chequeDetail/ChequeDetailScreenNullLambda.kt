package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import unnamed.ChequeDetailItem

/** Default content type of a product row: none. */
class ChequeDetailScreenNullLambda(
    private val items: List<ChequeDetailItem>,
) : (Int) -> Any? {
    override fun invoke(
        index: Int
    ): Any? {
        val item = items[index]
        // Every product row gets null, so all rows share one content type.
        return null
    }
}
