package ru.talbevia.pud.ui.components.sheets

import kotlinx.coroutines.delay
import unnamed.LaunchScope
import unnamed.MutableValueState
import unnamed.launch

class ShopSheetDismissAction(
    val visible: MutableValueState,
    val scope: LaunchScope,
    val onCloseClick: () -> Unit,
    val caseIndex: Int,
) : Function0<Unit> {
    /**
     * Visibility flips at once, but onCloseClick runs only after an 800 ms delay, matching the 800
     * ms tweens used by these sheets.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                visible.value = false
                scope.launch {
                    delay(800)
                    onCloseClick()
                }
            }
            else -> {
                visible.value = false
                scope.launch {
                    delay(800)
                    onCloseClick()
                }
            }
        }
    }
}
