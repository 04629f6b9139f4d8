package ru.talbevia.shops.model

enum class ShopType(val type: Int, val typeName: String) {
    UNKNOWN(0, "Неизвестно"),
    BURGER(11, "Бургерная"),
    MARKET(12, "Супермаркет"),
    MARKETANDBURGER(13, "Бургерная + Супермаркет");

    companion object {
        /**
         * Treats cod as a position in values(); any cod outside 0..3 returns UNKNOWN instead of
         * throwing.
         */
        fun valueOf(cod: Int): ShopType {
            val shops = values()
            return if (cod in 0..shops.lastIndex) shops[cod] else UNKNOWN

        }

        /**
         * The result includes UNKNOWN.
         */
        fun getAll(): Array<ShopType> = values()
    }
}
