/*
 * Fills the cheque detail list. It takes auth data from the view model's repository, passes it
 * with chequeId to the view model's navigator, and stores each entry as a ChequeDetailItem.
 */
package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import unnamed.ChequeDetailItem
import unnamed.ChequeDetailParams

class ChequeDetailInitAction(private val viewModel: ChequeDetailViewModel) {
    suspend operator fun invoke() {
        // Without auth data the action stops, and mutableItems keeps its previous value.
        val authData = viewModel.repository(Unit) ?: kotlin.run {
            return
        }

        viewModel.mutableItems.value = viewModel.navigator(
            ChequeDetailParams(
                authData = authData,
                chequeId = viewModel.chequeId,
            )
        ).map {
            ChequeDetailItem(
                title = it.title,
                value = it.value,
                details = it.details,
            )
        }
    }
}
