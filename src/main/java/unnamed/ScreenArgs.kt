package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import ru.talbevia.pud.data.UserPreferences
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.ui.fragment.main.BottomBarMenu
import ru.talbevia.pud.ui.fragment.main.ContactFilterFlow

/**
 * MainFragment's view model: the tab to open first, the signed-in users that have a contact, and
 * the campaign push sync that the notification permission's answer requests.
 */
class ScreenArgs(
    userPreferences: UserPreferences,
    val campaignSync: FeatureFlags,
    forceToAuth: Boolean,
) : FragmentUiState() {
    /** With no user signed in, the profile tab (where sign-in starts) opens; else the shown tab stays. */
    val startMenu: Flow<BottomBarMenu> = if (forceToAuth) flowOf(BottomBarMenu.PROFILE) else emptyFlow()

    val user: Flow<User?> = ContactFilterFlow(userPreferences.authRepository.getUserAsFlow())
}
