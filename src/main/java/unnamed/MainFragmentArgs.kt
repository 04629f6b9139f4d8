package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** MainFragment's navigation argument: forceToAuth is set when no user is signed in. */
data class MainFragmentArgs(val forceToAuth: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs = MainFragmentArgs(bundle.getBoolean("forceToAuth", false))
    }
}
