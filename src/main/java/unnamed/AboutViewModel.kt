package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The later version's about screen view model: the privacy policy link goes out through privacyPolicyFlow. */
class AboutViewModel : FragmentUiState() {
    val privacyPolicyFlow = MutableSharedFlow<String>()
}
