/*
 * Clears the loading flag in mutableEvents once notification loading finishes.
 */
package ru.talbevia.pud.ui.fragment.notifications

@Suppress("RedundantSuspendModifier")
internal suspend fun NotificationsViewModel.onNotificationsCompletion() {
    mutableEvents.value = false
}
