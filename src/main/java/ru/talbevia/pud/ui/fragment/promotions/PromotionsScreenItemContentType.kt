package ru.talbevia.pud.ui.fragment.promotions

import ru.talbevia.pud.data.models.Promotion

/** Maps a row index to the content type of the promotion at that index. */
class PromotionsScreenItemContentType(
    private val contentType: (Promotion) -> Any?,
    private val items: List<Promotion>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
