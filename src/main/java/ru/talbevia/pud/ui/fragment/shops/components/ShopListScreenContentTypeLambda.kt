package ru.talbevia.pud.ui.fragment.shops.components

import ru.talbevia.pud.data.models.shops.Shop

/** Maps an item index to the content type of its shop. */
class ShopListScreenContentTypeLambda(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Shop>
) : (Int) -> Any? {
    /**
     * Only the shop is passed; an index outside the items throws.
     */
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
