package ru.talbevia.pud.ui.fragment.promotions

import ru.talbevia.pud.data.models.Promotion

/** Maps a row index to the key of the promotion at that index. */
class PromotionsScreenItemKey(private val key: (Promotion) -> Any, private val items: List<Promotion>) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
