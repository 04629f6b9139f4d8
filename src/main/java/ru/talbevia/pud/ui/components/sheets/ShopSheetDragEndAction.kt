/*
 * Decides what happens when a drag on the sheet ends, reading offsetY. Past the threshold it hides
 * the sheet and calls onCloseClick 800 ms later; otherwise it animates offsetY back to 0 with an
 * 800 ms tween. Both paths run in coroutines on scope, so invoke returns at once.
 */
package ru.talbevia.pud.ui.components.sheets

import androidx.compose.animation.core.animate
import kotlinx.coroutines.delay
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class ShopSheetDragEndAction(
    val offsetY: MutableFloatState,
    val visible: MutableState<Boolean>,
    val scope: CoroutineScope,
    val onCloseClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Dragged far enough: close the sheet, otherwise animate it back to its resting offset.
        if (offsetY.floatValue > 100f) {
            // The test is strict: an offset of 150 takes this branch, while exactly 100 animates
            // back.
            visible.value = false
            scope.launch {
                delay(800)
                onCloseClick()
            }
        } else {
            scope.launch {
                animate(
                    initialValue = offsetY.floatValue,
                    targetValue = 0f,
                    animationSpec = tween(800),
                    block = SheetOverlayCallback(offsetY, 0),
                )
            }
        }
    }
}
