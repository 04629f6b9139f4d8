/*
 * Returns a composable lambda rather than drawing at once, so the caller can store the sheet
 * content and run it later; the lambda captures all the arguments, and theme is accepted but never
 * read, which is why the unused-parameter warning is suppressed. Each optional detail line is left
 * out when its value is missing.
 */
@file:JvmName("SheetContentBlock")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.shops.Shop
import ru.talbevia.pud.ui.components.sheets.ShopSheetDismissAction
import ru.talbevia.pud.ui.fragment.shops.components.formatDistance
import ru.talbevia.pud.ui.fragment.shops.components.shopHours

/**
 * The shop sheet's content: the shop's name with a close button (which hides the sheet, then calls
 * onCloseClick), its address, hours and distance (when known), and a route button that hands the shop
 * to onRouteClick.
 */
@Suppress("UNUSED_PARAMETER")
fun create(
    theme: ThemeHolder,
    scope: CoroutineScope,
    onCloseClick: () -> Unit,
    visible: MutableState<Boolean>,
    shop: Shop,
    distance: Int?,
    onRouteClick: (Shop) -> Unit,
): @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the width the close button leaves, so a long name
            // wraps and the button stays at the end of the row.
            Text(shop.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // The dismiss action gets the sheet's visibility state and the scope, so it can hide
            // the sheet itself before it calls onCloseClick.
            TextButton(onClick = ShopSheetDismissAction(visible, scope, onCloseClick, 1)) { Text("✕") }
        }
        // With no address there is no line; otherwise the localized label and the address are
        // joined with ": ".
        shop.address?.let { Text(stringResource(R.string.pud_address) + ": " + it) }
        // shopHours may return null, and then no hours line is shown.
        shopHours(shop)?.let { Text(it) }
        // A null distance means it is unknown, and the line is left out.
        distance?.let { Text(formatDistance(it)) }
        // The lambda captures this shop, so onRouteClick always gets the shop the sheet shows.
        TextButton(onClick = { onRouteClick(shop) }) { Text(stringResource(R.string.common_route)) }
    }
}
