package ru.talbevia.pud.ui.components.sheets

import androidx.compose.animation.core.animate
import kotlinx.coroutines.delay
import unnamed.AnimationSpecs
import unnamed.LaunchScope
import unnamed.MutableFloatValue
import unnamed.MutableValueState
import unnamed.launch

class ShopSheetDragEndAction(
    val offsetY: MutableFloatValue,
    val visible: MutableValueState,
    val scope: LaunchScope,
    val onCloseClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Dragged far enough: close the sheet, otherwise animate it back to its resting offset.
        if (offsetY.floatValue > 100f) {
            // Same close sequence as ShopSheetDismissAction: hide now, call onCloseClick 800 ms
            // later.
            visible.value = false
            scope.launch {
                delay(800)
                onCloseClick()
            }
        } else {
            scope.launch {
                // Released at 60f, offsetY tweens from 60 to 0 over 800 ms, written back each
                // frame.
                animate(
                    initialValue = offsetY.floatValue,
                    targetValue = 0f,
                    animationSpec = AnimationSpecs.tweenSpec(800),
                    block = { value, _ -> offsetY.floatValue = value },
                )
            }
        }
    }
}
