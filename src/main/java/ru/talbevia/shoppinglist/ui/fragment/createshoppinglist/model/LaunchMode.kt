/*
 * Pairs each launch mode with an integer code and converts a stored code back into its mode.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model

enum class LaunchMode (val code: Int) {
    CREATE_SHOPPING_LIST(0),
    UPDATE_SHOPPING_LIST(1);

    companion object {
        fun valueOf(code: Int): LaunchMode {
            // The code is used as an index into values(), so an out-of-range code such as 2 yields
            // CREATE_SHOPPING_LIST.
            return if (code < 0 || code > LaunchMode.values().lastIndex) CREATE_SHOPPING_LIST
            else LaunchMode.values()[code]
        }
    }
}
