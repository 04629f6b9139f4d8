package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.talbevia.pud.ui.fragment.webview.WebViewNavigationType

/**
 * The later version's about screen view model: the privacy policy link goes out through
 * privacyPolicyFlow; the Telegram rows open their links from the remote config in the web view.
 */
class AboutViewModel : FragmentUiState() {
    val privacyPolicyFlow = MutableSharedFlow<String>()

    /** index 0 is the first Telegram row, 1 the second; each reads its own remote config link. */
    fun openTelegram(index: Int) {
        val link = FirebaseRemoteConfig.getInstance().getString("telegram_url_$index")
        uiState.value = ToWebViewDirections(WebViewNavigationType.Custom(link = link))
    }
}
