package unnamed

import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.NotificationsRepositoryImpl

/** The signed-in user's notifications, as the notifications screen loads them. */
class NotificationsRepository(private val repository: NotificationsRepositoryImpl) {
    suspend fun load(user: User): List<NotificationItem> = repository.getNotificationsRemote(user)
}
