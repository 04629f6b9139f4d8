/*
 * Reloads the cheque list for the current user, with refreshingState true while the load runs.
 * firstOrNull takes the first user the flow emits. Passing true to loadCheques keeps loadingState
 * from being set to Loading.
 */
package ru.talbevia.pud.ui.fragment.purchases.cheques

import kotlinx.coroutines.flow.firstOrNull
import ru.talbevia.pud.core.launchSafe
import unnamed.Empty

class ChequesForceRefresh(private val receiver: ChequesViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.launchSafe(
            body = {
                receiver.userFlow.firstOrNull()
                    ?.let { receiver.loadCheques(it, true) }
                    ?: kotlin.run {
                        // With no signed-in user there is nothing to list, so the state becomes
                        // Empty.
                        receiver.loadingState.value = Empty
                    }
            },
            start = {
                receiver.refreshingState.value = true
            },
            final = {
                receiver.refreshingState.value = false
            },
        )
    }
}
