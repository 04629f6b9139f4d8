/*
 * Picks the screen state: NO_AUTH with no user, otherwise DATA_RECEIVED when there are contacts,
 * else NO_DATA.
 */
package ru.talbevia.pud.ui.fragment.notifications

import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.ui.fragment.AuthOnlyScreenState
import unnamed.ContactItem

internal fun notificationsScreenState(
    user: User?,
    contacts: List<ContactItem>
): AuthOnlyScreenState = when {
    // The user check comes first, so a null user gives NO_AUTH even when contacts is not empty.
    user == null           -> AuthOnlyScreenState.NO_AUTH
    contacts.isNotEmpty() -> AuthOnlyScreenState.DATA_RECEIVED
    else                  -> AuthOnlyScreenState.NO_DATA
}
