/*
 * ShopsMap takes the MapView it shows from the caller and reads three things from the view model:
 * uiState for the loading spinner, the shops LiveData as a flow for the list, and isRefreshing for
 * the pull indicator. The button callbacks are passed straight through, so this code only lays
 * things out. The map / list choice is local state that survives recreation.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.asFlow
import com.yandex.mapkit.mapview.MapView
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.shops.Shop
import ru.talbevia.pud.ui.fragment.ShopsUiState
import ru.talbevia.pud.ui.fragment.shops.ForceRefreshAction
import ru.talbevia.pud.ui.fragment.shops.ShopsViewModel
import ru.talbevia.pud.ui.fragment.shops.components.ShopListScreenContentTypeLambda
import ru.talbevia.pud.ui.fragment.shops.components.ShopListScreenItemContent
import ru.talbevia.pud.ui.fragment.shops.components.ShopListScreenKeyLambda
import ru.talbevia.pud.ui.fragment.shops.components.ShopListScreenNullContentType

/**
 * The shops screen's main layer: a map / list switch over the map (the MapKit view, with zoom, my-location
 * and all-shops buttons) and, over it when chosen, the shop list (pull down to reload; a tap on a shop hands it
 * to onShopDetails). The map stays in place under the list, so its view is attached once.
 */
@Composable
fun ShopsMap(
    mapView: MapView,
    viewModel: ShopsViewModel,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onMyLocation: () -> Unit,
    onShowAllShops: () -> Unit,
    onShopDetails: (Shop) -> Unit,
) {
    // Saved across configuration changes; the screen starts on the map.
    var showList by rememberSaveable { mutableStateOf(false) }
    // Collected here so the spinner can appear over both the map and the list.
    val uiState by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The list tab comes first, so showList = true selects index 0 and the map tab is index 1.
        TabRow(selectedTabIndex = if (showList) 0 else 1) {
            Tab(selected = showList, onClick = { showList = true }, text = { Text(stringResource(R.string.tab_list)) })
            Tab(selected = !showList, onClick = { showList = false }, text = { Text(stringResource(R.string.tab_map)) })
        }
        // weight(1f) gives this box all the height left below the tabs.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The factory returns the caller's view instead of creating one, so the map keeps its
            // state and its owner controls its lifecycle.
            AndroidView({ mapView }, Modifier.fillMaxSize())
            // Declared after the map, so the buttons are drawn on top of it, centred on the right
            // edge.
            Column(Modifier.align(Alignment.CenterEnd).padding(8.dp)) {
                // From top to bottom: zoom in, zoom out, my location, all shops; each button only
                // calls the callback it is given.
                MapButton("+", onZoomIn)
                MapButton("−", onZoomOut)
                MapButton("◎", onMyLocation)
                MapButton("⤢", onShowAllShops)
            }
            // The list fills the box with an opaque background, so it covers the map and its
            // buttons without removing them.
            if (showList) ShopList(viewModel, onShopDetails)
            // Declared last, so the spinner shows above the list as well; it appears only while
            // uiState equals Loading.
            if (uiState == ShopsUiState.Loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun MapButton(label: String, onClick: () -> Unit) {
    // The vertical padding spaces the stacked buttons 8 dp apart.
    SmallFloatingActionButton(onClick = onClick, modifier = Modifier.padding(vertical = 4.dp)) { Text(label) }
}

/** The shops as cards, nearest distance shown on each; pulling down reloads them. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShopList(viewModel: ShopsViewModel, onShopDetails: (Shop) -> Unit) {
    // remember(viewModel) keeps one flow across recompositions, so collection is not restarted;
    // the list is empty until the LiveData first emits.
    val shops by remember(viewModel) { viewModel.shops.asFlow() }.collectAsState(emptyList())
    // Drives the pull-to-refresh indicator, so it stays up until the view model clears the flag.
    val refreshing by viewModel.isRefreshing.collectAsState()
    // The refresh action is remembered per view model, so each recomposition does not create a new
    // lambda.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = remember(viewModel) { ForceRefreshAction(viewModel) },
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
    ) {
        // Only the visible rows are composed.
        LazyColumn(Modifier.fillMaxSize()) {
            // Keys come from shop ids, so rows keep their identity when the list changes. Each row
            // gets the shop list, the view model's distance function and onShopDetails. The item
            // content is cast to the item type that items expects.
            @Suppress("UNCHECKED_CAST")
            items(
                shops.size,
                ShopListScreenKeyLambda({ (it as Shop).id }, shops),
                ShopListScreenContentTypeLambda(ShopListScreenNullContentType.INSTANCE, shops),
                ShopListScreenItemContent(shops, viewModel::distanceMetersTo, onShopDetails)
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}
