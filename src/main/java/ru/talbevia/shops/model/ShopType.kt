package ru.talbevia.shops.model

enum class ShopType(val type: Int, val typeName: String) {
    UNKNOWN(0, "Неизвестно"),
    BURGER(11, "Бургерная"),
    MARKET(12, "Супермаркет"),
    MARKETANDBURGER(13, "Бургерная + Супермаркет");

    companion object {
        /**
         * Finds the type whose code is cod; a cod that no type has returns UNKNOWN instead of
         * throwing.
         */
        fun valueOf(cod: Int): ShopType {
            val shops = values()
            return shops.firstOrNull { it.type == cod } ?: UNKNOWN

        }

        /**
         * The result includes UNKNOWN.
         */
        fun getAll(): Array<ShopType> = values()
    }
}
