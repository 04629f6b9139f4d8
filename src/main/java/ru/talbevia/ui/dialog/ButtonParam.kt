/*
 * Pairs a button label with a click action, which may be null.
 */
package ru.talbevia.ui.dialog

data class ButtonParam (
    val label: String,
    val onButtonClick: (() -> Unit)?
)
