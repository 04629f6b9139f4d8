package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import ru.talbevia.pud.ui.items.c_2

/** Default content type of a product row: none. */
class ChequeDetailScreenNullLambda(
    private val items: List<c_2>,
) : (Int) -> Any? {
    override fun invoke(
        index: Int
    ): Any? {
        val item = items[index]
        // Every product row gets null, so all rows share one content type.
        return null
    }
}
