/*
 * Writes an empty string to the view model's email flow, leaving every error flag unchanged.
 */
package ru.talbevia.pud.ui.fragment.registration

class ClearEmailAction(val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).email.value = ""
   }
}
