/*
 * Turns a load failure into a NotificationsError, built from parseThrowable's result, and stores
 * it in mutableNotifications.
 */
package ru.talbevia.pud.ui.fragment.notifications

import unnamed.NotificationsError
import unnamed.parseThrowable

@Suppress("RedundantSuspendModifier")
internal suspend fun NotificationsViewModel.onNotificationsError(error: Throwable) {
    mutableNotifications.value = NotificationsError(parseThrowable(error))
}
