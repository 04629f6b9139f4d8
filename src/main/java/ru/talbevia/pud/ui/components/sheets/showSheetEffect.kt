/*
 * Shows the sheet by setting visible to true; nothing in it suspends.
 */
package ru.talbevia.pud.ui.components.sheets

import androidx.compose.runtime.MutableState

internal suspend fun showSheetEffect(
    visible: MutableState<Boolean>,
) {
    visible.value = true
}
