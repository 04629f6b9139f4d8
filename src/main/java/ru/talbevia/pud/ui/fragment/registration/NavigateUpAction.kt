package ru.talbevia.pud.ui.fragment.registration

/**
 * Zero-argument callback that forwards to the view model's navigateUp.
 */
class NavigateUpAction(val receiver: RegistrationFormScreenViewModel) : Function0<Unit> {
   override fun invoke() {
      (receiver as RegistrationFormScreenViewModel).navigateUp()
   }
}
