package ru.talbevia.pud.ui.fragment.shops.components

import ru.talbevia.pud.data.models.shops.Shop

/** Maps an item index to the key of its shop. */
class ShopListScreenKeyLambda(
    private val key: (item: Any) -> Any,
    private val items: List<Shop>
) : (Int) -> Any {
    /**
     * The key gets only the shop, not its index.
     */
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
