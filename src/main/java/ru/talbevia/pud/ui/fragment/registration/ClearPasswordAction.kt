/*
 * Writes an empty string to the view model's password flow, leaving every error flag unchanged.
 */
package ru.talbevia.pud.ui.fragment.registration

class ClearPasswordAction(val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).password.value = ""
   }
}
