package ru.talbevia.pud.ui.fragment.notifications

import ru.talbevia.pud.data.models.User
import unnamed.ContactItem

/**
 * Raises mutableEvents while loading and maps each loaded record to a ContactItem, putting message
 * in firstName and date in lastSeen.
 */
internal suspend fun NotificationsViewModel.loadNotifications(user: User?): List<ContactItem> {
    mutableEvents.value = true

    // With no user there is nothing to fetch. The flag is reset here because the also block below
    // never runs.
    if (user == null) {
        mutableEvents.value = false
        return emptyList()
    }

    return repository.load(user)
                            .map {
                                ContactItem(
                                    firstName = it.message,
                                    lastSeen = it.date
                                )
                            }
                            .also {
                                mutableEvents.value = false
                            }
}
