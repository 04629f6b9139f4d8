/*
 * Chooses between a sign-in prompt and the two-tab history, based on the cheques view model's
 * loading state. The selected tab's list screen then gets its view model and a retry callback that
 * is remembered per view model. The tab index lives in state remembered in this composition only.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.R
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsScreenKt
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesForceRefresh
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesScreenKt
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel

/**
 * The purchases tab: the cheques and the bonus operations, one tab each; a signed-out user (the cheques
 * list is Empty) gets the button that opens sign-in (onAuthClicked) instead.
 */
@Composable
fun PurchasesScreen(
    chequesViewModel: ChequesViewModel,
    operationsViewModel: BonusOperationsViewModel,
    onAuthClicked: () -> Unit,
    modifier: Modifier?,
) {
    // Collecting the state makes this composable recompose on each loading change, so reaching
    // Empty swaps the tabs for the prompt.
    val chequesState by chequesViewModel.loading.collectAsState()
    // An identity check against the Empty object; any other value falls through to the tabs.
    if (chequesState === Empty) {
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(29.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = onAuthClicked) { Text(stringResource(R.string.pud_sign_in)) }
        }
        // Returning here skips the remembered tab index, so after the prompt has shown, the tabs
        // start again at index 0.
        return
    }
    var tab by remember { mutableIntStateOf(0) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        // Index 0 is cheques and 1 is operations; the if below reads the same numbers, so
        // reordering the tabs needs both changed.
        TabRow(selectedTabIndex = tab) {
            Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.pud_cheques)) })
            Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(R.string.pud_operations)) })
        }
        if (tab == 0) {
            // The list screens are compiled-Compose Java: they take the composer by hand.
            val onRetry = remember(chequesViewModel) { ChequesForceRefresh(chequesViewModel) }
            // The list gets a plain Modifier, so the caller's modifier applies only to the outer
            // column.
            ChequesScreenKt.ChequesScreen(chequesViewModel, onRetry, Modifier, currentComposer, 0)
        } else {
            // Here the retry is a plain lambda; keying it on the view model keeps one instance
            // across recompositions.
            val onRetry = remember(operationsViewModel) { { operationsViewModel.forceRefresh() } }
            BonusOperationsScreenKt.BonusOperationsScreen(operationsViewModel, onRetry, Modifier, currentComposer, 0)
        }
    }
}
