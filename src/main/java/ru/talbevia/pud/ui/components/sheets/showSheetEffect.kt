package ru.talbevia.pud.ui.components.sheets

import unnamed.MutableValueState

internal suspend fun showSheetEffect(
    visible: MutableValueState,
) {
    // Only shows the sheet; the dismiss and drag actions hide it.
    visible.value = true
}
