/*
 * Runs a coroutine on scope that animates offsetY from its current value back to 0 with an 800 ms
 * tween, so invoke returns at once.
 */
package ru.talbevia.pud.ui.components.sheets

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.launch

class ShopSheetAnimateOffsetAction(
    val scope: CoroutineScope,
    val offsetY: MutableFloatState,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // Each frame's value and velocity go to SheetOverlayCallback; calling invoke again
            // mid-run launches a second animation alongside the first.
            animate(
                initialValue = offsetY.floatValue,
                targetValue = 0f,
                animationSpec = tween(800),
                block = SheetOverlayCallback(offsetY, 1),
            )
        }
    }
}
