/*
 * Keys each list index by calling the key function with that index and item.
 */
package ru.talbevia.pud.ui.fragment.purchases.components

class ChequesColumnPreviewKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
