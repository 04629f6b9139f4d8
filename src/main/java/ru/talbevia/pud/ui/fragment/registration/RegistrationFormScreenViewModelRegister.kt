package ru.talbevia.pud.ui.fragment.registration

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import unnamed.CardBindingRequest
import unnamed.PhoneFormatter
import unnamed.RegistrationCompleted
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.domain.models.RegisterParams
import timber.log.Timber

internal suspend fun RegistrationFormScreenViewModel.register() {
    // The card flag is read once and decides both the card check and the binding step below
    val withCard = cardRequired.value
    if (withCard) {
        checkCard(cardNumber.value)

        // The check is logged only on the card path, before the request is
        // sent.
        Timber.tag("REGISTRATION").i("card checked")
    }

    val phoneNumberRaw = PhoneFormatter.normalize(phoneInput.textFieldValue.annotatedString.text)
    val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())
    // birthdate must match "d MMMM yyyy" in the default locale, or parse throws.
    val parsedDate = LocalDate.parse(birthdate.value, formatter)
    // Example: "5 March 1990" in an English locale becomes "1990-03-05".
    val parsedDateForServer = parsedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    val body = RegisterParams(
        sessionId = sessionId,
        email = email.value,
        phone = phoneNumberRaw,
        password = password.value,
        firstName = firstName.value,
        lastName = lastName.value,
        middleName = middleName.value,
        birthdate = parsedDateForServer,
        gender = selectedGenderIndex.value
    )
    val user = authUseCase(body) as User
    // The card path takes the place of the router call; both paths then run contactUseCase and
    // send RegistrationCompleted.
    if (withCard) {
        analytics.invoke(CardBindingRequest(user, cardNumber.value))
    } else {
        viewRouter(user)
    }
    contactUseCase(Unit)
    navigationEvents.post(RegistrationCompleted)
}
