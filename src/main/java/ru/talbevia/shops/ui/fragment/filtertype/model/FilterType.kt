/*
 * Filter categories whose valueOf(code) indexes values(), so codes must equal declaration order.
 */
package ru.talbevia.shops.ui.fragment.filtertype.model

enum class FilterType(val code: Int) {
    CITY(0),
    METRO(1),
    SHOP_TYPE(2),
    UNKNOWN(3)
    ;

    companion object {
        fun valueOf(code: Int): FilterType = values()[code]
    }
}
