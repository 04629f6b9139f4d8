/*
 * Registers the user from the form fields, then optionally sets up a card for the returned User.
 * All steps run inside runCatching, after which the view model's isLoading and registrationState
 * are updated.
 */
package ru.talbevia.pud.ui.fragment.registration

import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.domain.usecase.auth.AuthRequest
import ru.talbevia.pud.domain.usecase.card.CardLinkRequest
import ru.talbevia.pud.domain.usecase.card.CreateCardRequest

internal suspend fun RegistrationViewModel.register(
    emailAddress: String,
    mobilePhone: String,
    password: String,
    firstName: String,
    lastName: String,
    middleName: String,
    birthDate: String,
    genderCode: Int,
    allowNotification: Boolean,
    allowEmail: Boolean,
    allowSms: Boolean,
    isNeedVirtualCard: Boolean,
    cardNumber: String?,
) {
    runCatching {
        // The phone field takes the view model's login, not mobilePhone.
        val authRequest = AuthRequest(
            phone = login,
            email = emailAddress,
            mobile_phone = mobilePhone,
            password = password,
            first_name = firstName,
            last_name = lastName,
            middle_name = middleName,
            birth_date = birthDate,
            gender = genderCode,
            allow_notification = allowNotification,
            allow_email = allowEmail,
            allow_sms = allowSms
        )
        val result: User = authUseCase.execute(authRequest)
        when {
            // A virtual card takes priority over cardNumber; with neither, no card step runs.
            isNeedVirtualCard -> virtualCardUseCase.execute(result)
            cardNumber != null -> {
                // If linking throws, card creation is skipped and the whole call counts as failed.
                cardLinkUseCase.execute(CardLinkRequest(result, cardNumber))
                createCardUseCase.execute(CreateCardRequest(user = result, slaveCardId = cardNumber))
            }
            else -> null
        }
    }.also {
        // Loading is cleared either way; on failure registrationState stays unchanged.
        isLoading.value = false
        if (it.isSuccess) registrationState.value = RegistrationResult.Success
    }
}
