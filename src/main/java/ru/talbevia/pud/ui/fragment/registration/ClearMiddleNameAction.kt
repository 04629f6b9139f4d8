/*
 * Writes an empty string to the view model's middle-name flow, leaving every error flag unchanged.
 */
package ru.talbevia.pud.ui.fragment.registration

class ClearMiddleNameAction(val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).middleName.value = ""
   }
}
