package unnamed

import ru.talbevia.pud.R

/**
 * The purchases tab's own view model: it has no state; a signed-out user's button opens the
 * authorization screen.
 */
class PurchasesViewModel : FragmentUiState() {
    fun onAuthClicked() {
        navigate(R.id.action_global_authScreen)
    }
}
