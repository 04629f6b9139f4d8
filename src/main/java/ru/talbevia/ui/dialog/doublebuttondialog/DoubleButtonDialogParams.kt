/*
 * Holds the header, message and two button settings for DoubleButtonDialog.
 */
package ru.talbevia.ui.dialog.doublebuttondialog

import ru.talbevia.ui.dialog.ButtonParam

data class DoubleButtonDialogParams(
    val header: String?,
    val message: String?,
    val firstButton: ButtonParam,
    val secondButton: ButtonParam,
)
