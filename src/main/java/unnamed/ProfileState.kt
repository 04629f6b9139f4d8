package unnamed

import androidx.annotation.StringRes

/** What the later version's profile screen shows: its loading, signed-out, loaded and failed states. */
sealed class ProfileState {
    object Loading : ProfileState()
    object Empty : ProfileState()
    object Loaded : ProfileState()
    /** The profile could not be loaded: the error's text. */
    data class Error(val message: String) : ProfileState()
}

/** A one-off message for the profile screen (none when messageRes is null). */
data class Event(@StringRes val messageRes: Int?, val isError: Boolean)
