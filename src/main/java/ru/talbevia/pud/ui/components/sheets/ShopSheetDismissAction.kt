/*
 * Hides the sheet by setting visible to false, then calls onCloseClick from a coroutine on scope
 * after 800 ms; caseIndex 0 and every other value take these same steps.
 */
package ru.talbevia.pud.ui.components.sheets

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class ShopSheetDismissAction(
    val visible: MutableState<Boolean>,
    val scope: CoroutineScope,
    val onCloseClick: () -> Unit,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                visible.value = false
                scope.launch {
                    // 800 ms equals the tween length the other sheet actions in this package use.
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
