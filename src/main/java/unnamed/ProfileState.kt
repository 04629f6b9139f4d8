package unnamed

import androidx.annotation.StringRes

/** What the later version's profile screen shows: its loading, signed-out and loaded states. */
sealed class ProfileState {
    object Loading : ProfileState()
    object Empty : ProfileState()
    object Loaded : ProfileState()
}

/** A one-off message for the profile screen (none when messageRes is null). */
data class Event(@StringRes val messageRes: Int?, val isError: Boolean)
