package ru.talbevia.pud.ui.fragment.registration

/**
 * Zero-argument callback that empties the email field by storing "".
 */
private class ClearEmailAction(private val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).email.value = ""
   }
}
