/*
 * Writes an empty string to the view model's first-name flow, leaving every error flag unchanged.
 */
package ru.talbevia.pud.ui.fragment.registration

class ClearFirstNameAction(val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).firstName.value = ""
   }
}
