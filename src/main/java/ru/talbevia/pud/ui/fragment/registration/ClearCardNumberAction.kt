/*
 * Writes an empty string to the view model's card number flow, leaving every error flag unchanged.
 */
package ru.talbevia.pud.ui.fragment.registration

public class ClearCardNumberAction(public val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   public override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).cardNumber.value = ""
   }
}
