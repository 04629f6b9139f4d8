package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.talbevia.pud.R
import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.ui.fragment.webview.WebViewNavigationType

/**
 * The later version's "more" screen view model: the about screen, the terms of use and the privacy policy
 * (their links from the remote config, shown in the web view), and a letter to support.
 */
class MoreFragmentViewModel : FragmentUiState() {
    /** The support address (remote config "support_email") each time the user asks to write to support. */
    val emailToSupport = SingleLiveEvent<String>()

    fun showAbout() {
        navigate(R.id.action_moreFragment_to_aboutFragment)
    }

    fun showTermsUse() {
        uiState.value = ToWebViewDirections(
            WebViewNavigationType.Custom(R.string.pud_terms_use, FirebaseRemoteConfig.getInstance().getString("terms_of_use_url"))
        )
    }

    fun showPrivacyPolicy() {
        uiState.value = ToWebViewDirections(
            WebViewNavigationType.Custom(
                R.string.web_presenter_view_personal_data_processing_policy_title_res,
                FirebaseRemoteConfig.getInstance().getString("personal_data_policy_url")
            )
        )
    }

    fun createEmailToSupport() {
        emailToSupport.post(FirebaseRemoteConfig.getInstance().getString("support_email"))
    }

    /** The version label's click: no file of this version says what it does, so it does nothing. */
    fun onVersionClicked() {}

    /** The version label's long click: no file of this version says what it does, so it does nothing. */
    fun onLongVersionClicked() {}
}
