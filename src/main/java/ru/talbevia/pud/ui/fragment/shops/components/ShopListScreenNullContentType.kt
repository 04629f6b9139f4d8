package ru.talbevia.pud.ui.fragment.shops.components

/** Default content type: null for every item. */
class ShopListScreenNullContentType : (Any?) -> Any? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? =
        null

    /**
     * One shared instance is enough, since the class holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ShopListScreenNullContentType()
    }
}
