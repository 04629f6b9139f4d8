package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.Coupon
import unnamed.CouponEventConfirmPurchase
import unnamed.CouponEventPurchaseRequired

/**
 * The coupon detail screen's bottom sheet: a coupon to buy gets a button that asks a signed-in user
 * to confirm the purchase and tells a signed-out one to sign in first; an own coupon gets none.
 */
@Composable
fun CouponDetailScreen(coupon: Coupon, viewModel: CouponDetailViewModel) {
    val state by remember(viewModel) { viewModel.state.asFlow() }.collectAsState(null)
    val current = state
    if (coupon is Coupon.PurchasableCoupon && current != null && current != CouponDetailState.MY_COUPON) {
        Button(
            onClick = {
                viewModel.eventChannel.post(
                    if (current == CouponDetailState.PURCHASABLE_COUPON_AUTH) CouponEventConfirmPurchase()
                    else CouponEventPurchaseRequired()
                )
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.pud_coupon_buy, coupon.price))
        }
    }
}
