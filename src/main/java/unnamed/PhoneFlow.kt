package unnamed

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType

/** The phone screen's code has been sent: the code screen opens for this step. */
data class NavigationEvent(val navigationType: PhoneCodeFragmentNavigationType)

/** What the phone screen carries over from an earlier step of the flow (nothing in this version). */
class PhoneFlowData

/** A one-off instruction from a view model to its screen. */
interface UiEvent

/** The flow is done: the screen closes. */
object DismissEvent : UiEvent

/** The code screen's argument: the step of the flow and the token its code request returned. */
data class PhoneCodeFragmentArgs(val navigationType: PhoneCodeFragmentNavigationType) : androidx.navigation.NavArgs {
    fun toBundle(): android.os.Bundle = android.os.Bundle().apply { putParcelable("navigationType", navigationType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): PhoneCodeFragmentArgs {
            bundle.classLoader = PhoneCodeFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val navigationType = bundle.getParcelable<PhoneCodeFragmentNavigationType>("navigationType")
                ?: throw IllegalArgumentException("Required argument \"navigationType\" is missing or null")
            return PhoneCodeFragmentArgs(navigationType)
        }
    }
}
