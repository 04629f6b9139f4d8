/*
 * Shows promotions in Compose inside a fragment. The list reads its view model from the fragment
 * hosting the current view, and a tap records the chosen promotion in that view model.
 * PromotionDetail draws one promotion, and openPromotionOverlay stacks a details fragment over the
 * current one.
 */
package ru.talbevia.pud.ui.fragment.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.asFlow
import ru.talbevia.pud.data.models.Promotion

/** The promotions list of the fragment that holds this view; a tap opens the promotion's details. */
@Composable
fun PromotionsScreenContent() {
    // findFragment throws IllegalStateException when the view is not in a fragment, so this
    // composable works only inside a PromotionsFragment's view.
    val viewModel = LocalView.current.findFragment<PromotionsFragment>().viewModel
    // Empty until the LiveData's first value arrives.
    val promotions by viewModel.promotions.asFlow().collectAsState(emptyList())
    LazyColumn(Modifier.fillMaxSize()) {
        // Keys are promotion ids, so they must be unique; a duplicate id makes the lazy list
        // throw.
        items(promotions, key = { it.id }) { promotion ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.promotionsList.value = promotion }
                    .padding(16.dp)
            ) {
                Text(promotion.name, style = MaterialTheme.typography.titleMedium)
                Text(promotion.description, maxLines = 2)
            }
        }
    }
}

/** One promotion in full. */
@Composable
fun PromotionDetail(promotion: Promotion) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        Text(promotion.name, style = MaterialTheme.typography.titleLarge)
        Text(promotion.description, Modifier.padding(top = 8.dp))
        promotion.linkUrl?.let { Text(it, Modifier.padding(top = 8.dp)) }
    }
}

/** Shows the details screen over this one, in the same container; back closes it. */
fun Fragment.openPromotionOverlay(details: Fragment) {
    // add rather than replace keeps this fragment underneath; id is the container this fragment
    // sits in, and addToBackStack lets back pop the details off.
    parentFragmentManager.beginTransaction()
        .add(id, details)
        .addToBackStack(null)
        .commit()
}
