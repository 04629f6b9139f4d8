package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The registration screen's navigation argument: the phone number confirmed on the steps before. */
class RegistrationFragmentArgs(val phone: String) : NavArgs {
    companion object {
        /** The arguments from the screen's bundle; a missing or null phone throws IllegalArgumentException. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            bundle.classLoader = RegistrationFragmentArgs::class.java.classLoader
            require(bundle.containsKey("phone")) { "Required argument \"phone\" is missing and does not have an android:defaultValue" }
            val phone = requireNotNull(bundle.getString("phone")) { "Argument \"phone\" is marked as non-null but was passed a null value." }
            return RegistrationFragmentArgs(phone)
        }
    }
}
