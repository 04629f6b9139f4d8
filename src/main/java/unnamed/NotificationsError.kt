package unnamed

/** A failed load of the notifications list, for the screen to show. */
data class NotificationsError(val error: Throwable)
