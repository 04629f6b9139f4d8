package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.ui.fragment.captcha.onGetToken as checkToken

sealed class CaptchaEvent

/** The service accepted the captcha token. */
object CaptchaPassed : CaptchaEvent()

/** The check failed or could not be made. */
class CaptchaFailure(val error: Throwable) : CaptchaEvent()

/** The captcha screen's model: checks the token the page hands over and reports the outcome. */
class CaptchaViewModel(val captchaUseCase: CaptchaUseCase) : FragmentUiState() {
    val mutableEvents = MutableSharedFlow<CaptchaEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<CaptchaEvent> = mutableEvents

    fun onGetToken(token: String): Job =
        launchSafe({ checkToken(token) }, onError = { mutableEvents.tryEmit(CaptchaFailure(this)) })

    /** Closes the screen (its base fragment navigates up). */
    fun delegate() {
        doneEvent.value = true
    }
}
