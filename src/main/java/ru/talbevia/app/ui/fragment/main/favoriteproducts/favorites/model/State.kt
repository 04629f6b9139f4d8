/*
 * Defines three plain state constants, DATA, EMPTY_DATA and NO_DATA, with no data or behavior.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.model

enum class State {
    DATA,
    EMPTY_DATA,
    NO_DATA
}
