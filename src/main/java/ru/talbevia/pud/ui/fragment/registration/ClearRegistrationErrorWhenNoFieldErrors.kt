/*
 * Clears the registration banner once no field error flag is set, and wraps that check as a
 * coroutine block for the screen's effect. The check never sets a message. While any of the nine
 * flags is true the banner keeps its text. When it runs with all of them false, any message is
 * removed, even one not tied to a flag, such as the card message or a failed registration.
 */
package ru.talbevia.pud.ui.fragment.registration

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private suspend fun clearRegistrationErrorWhenNoFieldErrors(
        firstNameError: State<Boolean>,
        lastNameError: State<Boolean>,
        middleNameError: State<Boolean>,
        birthdateError: State<Boolean>,
        genderError: State<Boolean>,
        emailError: State<Boolean>,
        phoneError: State<Boolean>,
        passwordError: State<Boolean>,
        confirmPasswordError: State<Boolean>,
        viewModel: RegistrationFormScreenViewModel,

        ) {
    // Reads each flag's current value at call time, so a run sees the state as it is when the
    // effect starts.
    val hasError = listOf(
            firstNameError.value,
            lastNameError.value,
            middleNameError.value,
            birthdateError.value,
            genderError.value,
            emailError.value,
            phoneError.value,
            passwordError.value,
            confirmPasswordError.value,
    ).any { it }

    if (!hasError) {
        viewModel.registrationError.value = null
    }
}

/**
 * The registration screen's effect block: the check above, run each time the screen's effect
 * restarts (whenever one of the flags changes).
 */
internal fun clearRegistrationErrorEffect(
        firstNameError: State<Boolean>,
        lastNameError: State<Boolean>,
        middleNameError: State<Boolean>,
        birthdateError: State<Boolean>,
        genderError: State<Boolean>,
        emailError: State<Boolean>,
        phoneError: State<Boolean>,
        passwordError: State<Boolean>,
        confirmPasswordError: State<Boolean>,
        viewModel: RegistrationFormScreenViewModel,
): suspend CoroutineScope.() -> Unit = {
    clearRegistrationErrorWhenNoFieldErrors(
            firstNameError, lastNameError, middleNameError, birthdateError, genderError,
            emailError, phoneError, passwordError, confirmPasswordError, viewModel,
    )
}
