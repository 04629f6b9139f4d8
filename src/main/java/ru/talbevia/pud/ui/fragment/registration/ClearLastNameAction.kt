/*
 * Writes an empty string to the view model's last-name flow, leaving every error flag unchanged.
 */
package ru.talbevia.pud.ui.fragment.registration

class ClearLastNameAction(val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).lastName.value = ""
   }
}
