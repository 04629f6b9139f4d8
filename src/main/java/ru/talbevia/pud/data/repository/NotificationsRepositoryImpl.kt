/*
 * Loads the user's notifications from Api, with contact and session ids passed through withQuotes,
 * and copies each returned item field for field into a NotificationItem, without filtering or
 * defaults.
 */
package ru.talbevia.pud.data.repository

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.data.models.User

import unnamed.BaseRepository
import unnamed.NotificationItem
import ru.talbevia.utils.android.withQuotes

class NotificationsRepositoryImpl(private val api: Api) : BaseRepository() {
    suspend fun getNotificationsRemote(user: User): List<NotificationItem> {
        return unwrap(api.getNotifications(user.contactId.withQuotes(), user.sessionId.withQuotes()))
            .map {
                NotificationItem(
                    id = it.id,
                    date = it.date,
                    message = it.message
                )
            }
    }
}
