package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import ru.talbevia.pud.data.models.Cheque
import unnamed.render

/**
 * The cheque detail screen over its view model: the cheque and its products, loading until they come;
 * back calls the view model's navigateUp.
 */
@Composable
fun ChequeDetailContent(viewModel: ChequeDetailViewModel, cheque: Cheque) {
    val items by remember(viewModel) { viewModel.items.asFlow() }.collectAsState(emptyList())
    val isLoading by remember(viewModel) { viewModel.isLoading.asFlow() }.collectAsState(true)
    val onBack = remember(viewModel) { ChequeDetailNavigateUp(viewModel) }
    render(cheque, items, isLoading, onBack, null)
}
