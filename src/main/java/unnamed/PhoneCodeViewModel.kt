package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import ru.talbevia.pud.core.events.PasswordUpdateNavigation
import ru.talbevia.pud.core.events.PhoneCodeNavigation
import ru.talbevia.pud.core.events.RegistrationCompleted
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeErrorType
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.confirmPinCode
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.requestCode as runRequestCode

/**
 * The code screen's model: for each step of the phone flow (registration, password change by
 * phone or e-mail, phone change) the request of a new code and the check of the entered one. The
 * token is the one the last code request returned (first the one the phone screen passed on).
 */
class PhoneCodeViewModel(
    val navigationRouter: NavigationRouter,
    val requestRegistrationCodeUseCase: PhoneFormatter,
    val registrationConfirmUseCase: CodeRepository,
    val requestChangePasswordByPhoneCodeUseCase: PhoneRepository,
    val changePasswordByPhoneUseCase: CodeTimer,
    val requestChangePasswordByEmailCodeUseCase: CountryRepository,
    val changePasswordByEmailUseCase: CodeSender,
    val requestUpdatePhoneCodeUseCase: PhoneStorage,
    val confirmUpdatePhoneUseCase: CodeValidator,
    val updatePhoneUseCase: AnalyticsTracker,
    val navigationType: PhoneCodeFragmentNavigationType
) : FragmentUiState() {
    var token: String = navigationType.token
    val loading = MutableLiveData(false)
    val navigationEvent = MutableLiveData<PhoneCodeNavigation>()
    val closeEvent = MutableLiveData<UiEvent>()
    val errors = MutableLiveData<PhoneCodeErrorType>()
    val timer = CodeResendTimer()

    /** The next screen of the step, with its confirmed token; a phone change goes back. */
    val navigation: LiveData<PhoneCodeFragmentNavigationType> = MediatorLiveData<PhoneCodeFragmentNavigationType>().apply {
        addSource(navigationEvent) { event ->
            value = when (event) {
                is RegistrationCompleted -> PhoneCodeFragmentNavigationType.Registration(event.token, event.phone)
                is PasswordUpdateNavigation -> when (val type = event.navigationType) {
                    is PasswordUpdateFragmentNavigationType.ChangePasswordByPhone ->
                        PhoneCodeFragmentNavigationType.ChangePasswordByPhone(type.token, type.phone)
                    is PasswordUpdateFragmentNavigationType.ChangePasswordByEmail ->
                        PhoneCodeFragmentNavigationType.ChangePasswordByEmail(type.token, type.email)
                    PasswordUpdateFragmentNavigationType.UpdatePassword -> return@addSource
                }
            }
        }
        addSource(closeEvent) { if (it == DismissEvent) value = navigationType }
    }

    init {
        // The phone screen has just sent the first code: the resend countdown starts.
        timer.start()
    }

    /** The entered code is checked; a wrong one is reported. */
    fun onPinCodeEntered(pinCode: String): Job = launchSafe(
        { confirmPinCode(pinCode) },
        onError = { failed(PhoneCodeErrorType.WRONG_CODE) },
        start = { loading.value = true }
    )

    /** A new code is sent and the countdown starts again; too many requests are reported. */
    fun requestCode(): Job {
        timer.start()
        return launchSafe(
            { runRequestCode() },
            onError = { failed(PhoneCodeErrorType.CODE_REQUESTS_EXCEEDED) },
            start = { loading.value = true },
            final = { loading.value = false }
        )
    }

    fun onBackButtonCLick() {
        doneEvent.value = true
    }

    fun failed(type: PhoneCodeErrorType) {
        loading.value = false
        errors.value = type
    }
}

/** The seconds left until a new code may be requested: 60 from each start, then 0. */
class CodeResendTimer : LiveData<Int>(0) {
    private var countDown: CountDownTimer? = null

    fun start() {
        countDown?.cancel()
        countDown = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                value = (millisUntilFinished / 1000L).toInt()
            }

            override fun onFinish() {
                value = 0
            }
        }.start()
    }
}
