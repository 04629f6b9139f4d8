package ru.talbevia.pud.ui.fragment.registration

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import unnamed.CardBindingRequest
import unnamed.PhoneFormat
import unnamed.RegistrationCompleted
import ru.talbevia.pud.api.models.request.registration.RegistrationRequest
import unnamed.TransitionLog
import unnamed.TransitionTracker

internal suspend fun RegistrationFormScreenViewModel.register() {
    // The card flag is read once and decides both the card check and the binding step below
    val withCard = cardBindingEnabled.value
    if (withCard) {
        checkCard(cardNumber.value)

        // The transition is recorded and committed only on the card path, before the request is
        // sent.
        TransitionTracker.instance.makeTransition("REGISTRATION")
        TransitionLog.commit()
    }

    val phoneNumberRaw = PhoneFormat.toRaw(phoneInput.textFieldValue.annotatedString.text)
    val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())
    // birthdate must match "d MMMM yyyy" in the default locale, or parse throws.
    val parsedDate = LocalDate.parse(birthdate.value, formatter)
    // Example: "5 March 1990" in an English locale becomes "1990-03-05".
    val parsedDateForServer = parsedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    val body = RegistrationRequest(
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
    val user = authUseCase(body)
    // The card path takes the place of the router call; both paths then run contactUseCase and
    // send RegistrationCompleted.
    if (withCard) {
        analytics.invoke(CardBindingRequest(user, cardNumber.value))
    } else {
        router(user)
    }
    contactUseCase(Unit)
    navigationEvents.send(RegistrationCompleted)
}
