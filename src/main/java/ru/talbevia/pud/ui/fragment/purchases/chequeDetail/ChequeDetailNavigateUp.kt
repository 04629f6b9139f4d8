/*
 * Exposes the view model's navigateUp as a no-argument function object.
 */
package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

class ChequeDetailNavigateUp(private val receiver: ChequeDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.navigateUp()
    }
}
