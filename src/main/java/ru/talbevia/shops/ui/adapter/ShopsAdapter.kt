package ru.talbevia.shops.ui.adapter

import ru.talbevia.shops.model.Shop

abstract class ShopsAdapter {

    // region abstract data

    abstract fun setShops(shops: List<Shop>)

    abstract fun setSelectShop(shop: Shop)

    abstract fun clearSelectMarker()

    // endregion

    // region members

    var interactionListener: InteractionListener? = null

    // endregion

    // region inner classes

    interface InteractionListener {

        /**
         * Called when the user taps the placemark of a shop on the map.
         */
        fun onShopMarkerClick(shop: Shop)
    }

    // endregion
}
