package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import ru.talbevia.pud.ui.items.c_2

/** Maps a row index to the key of the product row at that index. */
class ChequeDetailScreenItemKey(
    private val key: (Int, c_2) -> Any,
    private val items: List<c_2>,
) : (Int) -> Any {
    /**
     * The index is passed along with the item, so a key may depend on position.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
