/*
 * Turns one screen action into work on the registration view model, chosen by the integer given at
 * construction. Values 0 and 1 launch the two policy clicks in the view model's scope, and any
 * other value validates the form and may submit it. Validation runs in two passes over the view
 * model's flows. First every required field is checked for blank, and only if none is blank do the
 * format, length, match and card checks run. When no check fails, registration starts through
 * launchSafe, and the handler keeps no state between calls.
 */
package ru.talbevia.pud.ui.fragment.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.talbevia.pud.core.launchSafe
import unnamed.PhoneFormatter
import unnamed.phoneRegex

/**
 * actionId picks the branch in invoke and no range is enforced, so every value other than 0 and 1
 * means submit.
 */
internal class ActionHandler(
    private  val viewModel: RegistrationFormScreenViewModel,
    private val actionId: Int
) : Function0<Unit>{
    override fun invoke() {
        when(actionId){
            0 -> {
                // Runs in viewModelScope, so the work is cancelled with the view model and invoke
                // returns without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.onPrivatePolicyClick()
                }
                return
            }
            1-> {
                viewModel.viewModelScope.launch {
                    viewModel.onUserPersonalDataPolicyClick()
                }
                return
            }
            else -> {
                // These locals hold the same flow objects as the view model, so writing .value
                // through them updates the screen state directly.
                val confirmPasswordErrorTmp = viewModel.confirmPasswordError
                val confirmPasswordTmp = viewModel.confirmPassword
                val phoneErrorTmp = viewModel.phoneError
                val emailErrorTmp = viewModel.emailError
                val passwordErrorTmp = viewModel.passwordError
                val passwordTmp = viewModel.password
                val emailTmp = viewModel.email
                val err = viewModel.resources


                // Every flag is assigned before any is tested, so one tap marks all empty fields
                // at once rather than stopping at the first.
                viewModel.firstNameError.value = viewModel.firstName.value.isBlank()
                viewModel.lastNameError.value = viewModel.lastName.value.isBlank()
                viewModel.birthdateError.value = viewModel.birthdate.value.isBlank()
                // -1 is the view model's initial selectedGenderIndex, meaning no gender has been
                // chosen yet.
                viewModel.genderError.value = viewModel.selectedGenderIndex.value == -1
                emailErrorTmp.value = emailTmp.value.isBlank()
                phoneErrorTmp.value = viewModel.phoneInput.textFieldValue.annotatedString.text.isBlank()
                passwordErrorTmp.value = passwordTmp.value.isBlank()
                confirmPasswordErrorTmp.value = confirmPasswordTmp.value.isBlank()

                // If any field is blank, only the generic message is set and the format checks
                // below are skipped.
                if (listOf(
                        viewModel.firstNameError.value,
                        viewModel.lastNameError.value,
                        viewModel.birthdateError.value,
                        viewModel.genderError.value,
                        emailErrorTmp.value,
                        phoneErrorTmp.value,
                        passwordErrorTmp.value,
                        confirmPasswordErrorTmp.value
                    ).any { it }) {
                    viewModel.registrationError.value = err.getString(2132017403)
                }else {

                    val emailCheckValue = emailTmp.value
                    // Trimmed only for the check; the stored email keeps any surrounding spaces.
                    val tmpEmail = emailCheckValue.trim().toString()
                    val patternEMAIL = "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}\$"

                    val matchesEmail = patternEMAIL.toRegex().matches(tmpEmail)
                    // This replaces the blank-check result for email, and the phone flag below
                    // does the same; the name, birthdate and gender flags stay false from the
                    // first pass.
                    emailErrorTmp.value = !matchesEmail

                    val phone = viewModel.phoneInput.textFieldValue.annotatedString.text
                    val cleanedPhone = PhoneFormatter.normalize(phone)

                    val matchesPhone = phoneRegex.matches(cleanedPhone)
                    phoneErrorTmp.value = !matchesPhone

                    // True when the trimmed password is shorter than 6 characters: 'abc12' (5)
                    // gives true, '  abcdef ' (6 after trim) gives false.
                    val length = passwordTmp.value.trim().toString().length < 6

                    passwordErrorTmp.value = length

                    // Compares the untrimmed values, so 'secret ' and 'secret' count as a
                    // mismatch.
                    val bool =  !(passwordTmp.value ==confirmPasswordTmp.value)
                    // The password flag covers both a short and a mismatched password, the confirm
                    // flag only the mismatch: 'abcdef' and 'abcdeg' set both to true.
                    passwordErrorTmp.value = length || bool
                    confirmPasswordErrorTmp.value = bool

                    // Only the first failing check in this order supplies the banner: email,
                    // phone, length, mismatch, card. Since the flags are already set, several
                    // fields can be marked while the banner names one.
                    val ERROR = when {
                        !matchesEmail -> {
                            err.getString(2132017397)
                        }
                        !matchesPhone -> {
                            err.getString(2132017445)
                        }
                        // The password flag is set again; the mismatch check above already
                        // kept it.
                        length -> {
                            passwordErrorTmp.value = true
                            err.getString(2132017439)
                        }
                        bool -> {
                            err.getString(2132017441)
                        }
                        // Checked only when cardRequired is true, and it sets no field flag; a
                        // number of only spaces counts as blank.
                        viewModel.cardRequired.value &&
                            viewModel.cardNumber.value.trim().toString().isBlank() -> {
                            err.getString(2132017456)
                        }
                        else -> null
                    }

                    if (ERROR != null) {
                        viewModel.registrationError.value = ERROR
                    } else {
                        // Submits only when none of the checks produced a message.
                        // A failure shows its text in the banner; the progress shows while it runs.
                        viewModel.launchSafe(
                            { viewModel.register() },
                            { viewModel.registrationError.value = viewModel.resources.map(this) },
                            { viewModel.loading.value = true },
                            { viewModel.loading.value = false })
                    }
                }
            }

        }
    }
}
