/*
 * Holds the registration form's state as pairs of flows: a mutable one that the action classes
 * write directly and a read-only view of it for the screen. Each input has a text flow starting
 * empty and a Boolean error flow starting false. registrationError carries the banner text, and
 * null means no banner is shown. On creation it pre-fills the phone input from the number it was
 * given, and checkCard asks the card checker about a phone number and logs the answer.
 */
package ru.talbevia.pud.ui.fragment.registration

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.talbevia.pud.R
import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.core.launchTask
import ru.talbevia.pud.data.models.GenderType
import ru.talbevia.pud.domain.usecase.auth.RegisterUseCase
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase
import unnamed.CardChecker
import unnamed.DocumentRepository
import unnamed.ErrorHandler
import unnamed.FragmentUiState
import unnamed.PhoneInputState
import unnamed.ProfileRepository
import timber.log.Timber

/**
 * phoneNumber is a plain parameter read only by init. resources is used both here for strings and
 * by ActionHandler to turn a registration failure into text.
 */
class RegistrationFormScreenViewModel(
      internal val sessionId: String,
      phoneNumber: String,
      internal val authUseCase: RegisterUseCase,
      internal val viewRouter: ProfileRepository,
      private val cardCheckUseCase: CardChecker,
      internal val analytics: DocumentRepository,
      val resources: ErrorHandler,
      internal val contactUseCase: SyncAppVersionUseCase,
) : FragmentUiState() {

    /**
     * Copies the GenderType entries, in declaration order, into an array once per view model.
     */
    private val genderOptions = GenderType.entries.toTypedArray()
    private val navigationEventsSource = SingleLiveEvent<NavigationEvent>()
    /**
     * Exposes the same SingleLiveEvent object, not a read-only view of it.
     */
    val navigationEvents = navigationEventsSource

    val firstName = MutableStateFlow("")
    val firstNameState = firstName.asStateFlow()

    val firstNameError = MutableStateFlow(false)
    val firstNameErrorState = firstNameError.asStateFlow()

    val lastName = MutableStateFlow("")
    val lastNameState = lastName.asStateFlow()

    val lastNameError = MutableStateFlow(false)
    val lastNameErrorState = lastNameError.asStateFlow()

    val middleName = MutableStateFlow("")
    val middleNameState = middleName.asStateFlow()

    val middleNameError = MutableStateFlow(false)
    val middleNameErrorState = middleNameError.asStateFlow()

    val birthdate = MutableStateFlow("")
    val birthdateState = birthdate.asStateFlow()

    val birthdateError = MutableStateFlow(false)
    val birthdateErrorState = birthdateError.asStateFlow()

    val genderLabel = MutableStateFlow("")
    val genderLabelState = genderLabel.asStateFlow()

    /**
     * -1 means no gender chosen, and ActionHandler sets genderError while it stays -1; this flow
     * has no read-only counterpart.
     */
    val selectedGenderIndex = MutableStateFlow(-1)

    val genderError = MutableStateFlow(false)
    val genderErrorState = genderError.asStateFlow()

    val email = MutableStateFlow("")
    val emailState = email.asStateFlow()

    val emailError = MutableStateFlow(false)
    val emailErrorState = emailError.asStateFlow()

    val phoneError = MutableStateFlow(false)
    val phoneErrorState = phoneError.asStateFlow()
    /**
     * The callback passed in resets phoneError to false, clearing a flag set by a failed submit
     * whenever PhoneInputState invokes it.
     */
    var phoneInput = PhoneInputState { phoneError.value = false}

    val password = MutableStateFlow("")
    val passwordState = password.asStateFlow()

    val passwordError = MutableStateFlow(false)
    val passwordErrorState = passwordError.asStateFlow()

    val confirmPassword = MutableStateFlow("")
    val confirmPasswordState = confirmPassword.asStateFlow()

    val confirmPasswordError = MutableStateFlow(false)
    val confirmPasswordErrorState = confirmPasswordError.asStateFlow()

    val cardRequired = MutableStateFlow(false)
    val cardRequiredState = cardRequired.asStateFlow()

    val cardNumber = MutableStateFlow("")
    val cardNumberState = cardNumber.asStateFlow()

    /**
     * Resolved once at construction, so the text is fixed for the view model's lifetime.
     */
    private val cardNumberErrorMessage = resources.getString(R.string.empty_field_error)

    /**
     * ActionHandler sets this on a failed check or a registration failure, and the clear effect
     * resets it to null.
     */
    val registrationError = MutableStateFlow<String?>(null)
    val registrationErrorState = registrationError.asStateFlow()

    val privacyAccepted = MutableStateFlow(true)
    val privacyAcceptedState = privacyAccepted.asStateFlow()

    val personalDataAccepted = MutableStateFlow(true)
    val personalDataAcceptedState = personalDataAccepted.asStateFlow()

    val termsAccepted = MutableStateFlow(true)
    val termsAcceptedState = termsAccepted.asStateFlow()

    /**
     * A MutableSharedFlow with default settings keeps no replay, so a collector that subscribes
     * after an emit never sees that value.
     */
    internal val events = MutableSharedFlow<String>()
    val eventsFlow: SharedFlow<String> = events.asSharedFlow()

    init {
        // Pre-fills the phone field with the number passed to the screen
        launchTask(this) {
            // Initializers run in declaration order, so the fields above exist when this block
            // runs, but loading below is not yet initialized.
            phoneInput.setPhone(phoneNumber)
        }
    }

    /**
     * ActionHandler sets this to true when registration starts and back to false when it ends.
     */
    val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    /**
     * Returns the card checker's answer unchanged; any exception from checkCard propagates to the
     * caller.
     */
    suspend fun checkCard(phone: String): String {
        phone.isBlank()
        val availableValue = cardCheckUseCase.checkCard(phone)
        // Logs the raw answer under the REGISTRATION tag before returning it.
        Timber.tag("REGISTRATION").i("checkCard: $availableValue")

        return availableValue;
    }


}
