/*
 * Header, message and kind for a MessageDialog; an empty header hides the header view.
 */
package ru.talbevia.ui.dialog

data class Params(
    val header: String,
    val message: String,
    val dialogType: DialogType
)
