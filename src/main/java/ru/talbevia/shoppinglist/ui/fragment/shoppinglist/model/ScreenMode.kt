/*
 * Four display states of a shopping-list screen, one constant each.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model

enum class ScreenMode {
    DEFAULT, NO_DATA, SHOPPING, EDIT
}
