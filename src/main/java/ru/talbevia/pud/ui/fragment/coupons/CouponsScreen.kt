/*
 * Builds the coupons screen as a column: a top bar with a back icon, a two-tab row, and the list
 * of the selected tab. The tab index lives in saved state and drives both the row's indicator and
 * which list is composed. Each list gets its own view model and the shared onNavigateToAuth.
 */
package ru.talbevia.pud.ui.fragment.coupons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.talbevia.pud.R
import ru.talbevia.pud.ui.components.TopAppBar
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsScreenKt
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsScreenKt
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel

/**
 * The coupons screen: a top bar that goes up, and two tabs, the coupons that can be bought and the
 * user's own; both lists send a signed-out user to the sign-in screen.
 */
@Composable
fun CouponsScreen(
    availableCouponsViewModel: AvailableCouponsViewModel,
    myCouponsViewModel: MyCouponsViewModel,
    onNavigateToAuth: () -> Unit,
    onNavigateUp: () -> Unit,
) {
    // 0 is the available coupons and 1 the user's own; rememberSaveable keeps the choice across
    // configuration changes and recreation.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        // The back painter is always passed, so the navigation icon always shows and calls
        // onNavigateUp.
        TopAppBar(
            stringResource(R.string.pud_coupons),
            Modifier.fillMaxWidth(),
            painterResource(R.drawable.ic_toolbar_back),
            onNavigateUp,
        )
        TabRow(selectedTab) {
            Tab(selectedTab == 0, { selectedTab = 0 }, text = { Text(stringResource(R.string.pud_coupons_available)) })
            Tab(selectedTab == 1, { selectedTab = 1 }, text = { Text(stringResource(R.string.pud_coupons_my)) })
        }
        // The list screens are compiled Compose (Java) that take the composer by hand.
        if (selectedTab == 0) {
            // Only the selected tab's list is in the composition; switching removes the other one,
            // so whatever it remembered is dropped while its view model stays.
            AvailableCouponsScreenKt.AvailableCouponsScreen(
                availableCouponsViewModel, onNavigateToAuth, Modifier.fillMaxSize(), currentComposer, 0
            )
        } else {
            MyCouponsScreenKt.MyCouponsScreen(
                myCouponsViewModel, onNavigateToAuth, Modifier.fillMaxSize(), currentComposer, 0
            )
        }
    }
}
