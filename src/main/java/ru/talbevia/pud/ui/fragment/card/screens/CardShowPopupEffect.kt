/*
 * Keeps a popup's animated visibility in step with its boolean flag: each run sets the
 * transition's target to the current flag, so the animation moves toward shown or hidden.
 */
package ru.talbevia.pud.ui.fragment.card.screens

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CardShowPopupEffect(
    private val popupTransition: MutableTransitionState<Boolean>,
    private val showPopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popupTransition.targetState = showPopup.value
    }
}
