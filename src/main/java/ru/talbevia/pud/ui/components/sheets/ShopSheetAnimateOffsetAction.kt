package ru.talbevia.pud.ui.components.sheets

import androidx.compose.animation.core.animate
import unnamed.AnimationSpecs
import unnamed.LaunchScope
import unnamed.MutableFloatValue
import unnamed.launch

class ShopSheetAnimateOffsetAction(
    val scope: LaunchScope,
    val offsetY: MutableFloatValue,
) : Function0<Unit> {
    /**
     * Resets offsetY to 0 from whatever offset is current, using the same 800 ms tween as the
     * drag-end snap-back.
     */
    override fun invoke() {
        scope.launch {
            animate(
                initialValue = offsetY.floatValue,
                targetValue = 0f,
                animationSpec = AnimationSpecs.tweenSpec(800),
                block = { value, _ -> offsetY.floatValue = value },
            )
        }
    }
}
