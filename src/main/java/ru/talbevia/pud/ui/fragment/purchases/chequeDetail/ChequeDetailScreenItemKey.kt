package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import unnamed.ChequeDetailItem

/** Maps a row index to the key of the product row at that index. */
class ChequeDetailScreenItemKey(
    private val key: (Int, ChequeDetailItem) -> Any,
    private val items: List<ChequeDetailItem>,
) : (Int) -> Any {
    /**
     * The index is passed along with the item, so a key may depend on position.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
