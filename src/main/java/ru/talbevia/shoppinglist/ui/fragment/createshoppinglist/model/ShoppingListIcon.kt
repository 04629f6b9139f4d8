/*
 * Ties each of five gradient drawables to a short string key and turns a stored key back into its
 * icon by a linear search.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model

import androidx.annotation.DrawableRes
import ru.talbevia.shoppinglist.R

enum class ShoppingListIcon(@DrawableRes val drawable: Int, val url: String) {
    ICON_1(R.drawable.red_gradient, "1"),
    ICON_2(R.drawable.green_gradient, "2"),
    ICON_3(R.drawable.yellow_gradient, "3"),
    ICON_4(R.drawable.blue_gradient, "4"),
    ICON_5(R.drawable.purple_gradient, "5");

    companion object {
        fun byUrl(url: String?): ShoppingListIcon {
            ShoppingListIcon.values().forEach {
                if (it.url == url) {
                    return it
                }
            }

            // A null or unknown key, such as "9", matches no entry and falls back to ICON_1.
            return ICON_1
        }
    }
}
