package ru.talbevia.pud.ui.fragment.purchases.components

/**
 * An index outside the items still throws, because the item is read.
 */
class ChequesColumnPreviewContentTypeLambda(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        // The item is read, but every item has the null content type
        items[it]
        return null
    }
}
