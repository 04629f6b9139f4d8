/*
 * Display states of the shopping lists screen: normal, empty, editing.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model

internal enum class ScreenMode {
    DEFAULT,
    NO_DATA,
    EDIT
}
