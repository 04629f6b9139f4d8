package ru.talbevia.pud.ui.components.sheets

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/** The overlay's start effect: shows the sheet once it enters the composition. */
fun showSheetTask(visible: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = { showSheetEffect(visible) }

/** The sheet's offset: its animated slide offset plus how far it is dragged down. */
fun sheetOffset(dragOffset: MutableFloatState, slideOffset: State<Dp>): Density.() -> IntOffset = {
    IntOffset(0, (slideOffset.value.toPx() + dragOffset.floatValue).roundToInt())
}

/**
 * Drags the sheet down (never above its resting place); on release ShopSheetDragEndAction closes it or
 * snaps it back.
 */
fun sheetDragHandler(
    dragOffset: MutableFloatState,
    visible: MutableState<Boolean>,
    scope: CoroutineScope,
    onCloseClick: () -> Unit,
) = PointerInputEventHandler {
    detectVerticalDragGestures(
        onDragEnd = ShopSheetDragEndAction(dragOffset, visible, scope, onCloseClick),
        onVerticalDrag = { _, amount -> dragOffset.floatValue = (dragOffset.floatValue + amount).coerceAtLeast(0f) },
    )
}
