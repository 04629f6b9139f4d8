/*
 * Keeps the available-coupons screen's state: coupon items, a load state and a refresh flag, each
 * exposed read-only as a StateFlow. Each distinct user from the auth repository starts a coupon
 * load, and a null user sets the empty state instead. Loaded coupons become CouponItems whose
 * purchase click writes selectedCoupon. A successful purchase result clears that selection and
 * forces a reload. forceRefresh reloads for the current user and keeps the shown list until the
 * new result arrives.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponsList.available

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.cancellation.CancellationException

import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.UserPreferences
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import unnamed.CouponsRepository
import unnamed.ErrorHandler
import unnamed.FragmentUiState
import unnamed.LoadState
import unnamed.LoadStateEmpty
import unnamed.LoadStateError
import unnamed.LoadStateLoaded
import unnamed.LoadStateLoading
import unnamed.toAppError

class AvailableCouponsViewModel(
    userPreferences: UserPreferences,
    private val couponApi: CouponsRepository,
    private val errorMapper: ErrorHandler,
) : FragmentUiState() {

    private val mutableCoupons = MutableStateFlow<List<CouponItem>>(listOf())
    private val mutableLoadState = MutableStateFlow<LoadState>(LoadStateLoading)
    val loadState: StateFlow<LoadState> = mutableLoadState.asStateFlow()

    val coupons: StateFlow<List<CouponItem>> = mutableCoupons.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(value = false)
    val isRefreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    /**
     * The cast requires authRepository to be an AuthRepositoryImpl and throws otherwise; a user
     * equal to the previous one is not emitted, so it causes no reload.
     */
    private val userFlow = (userPreferences.authRepository as AuthRepositoryImpl)
        .getUserAsFlow()
        .distinctUntilChanged { old: User?, new: User? -> old == new }

    val loadLock = SingleLiveEvent<Any>()

    /** The coupon whose purchase the user asked for (null: none); CouponsFragment shares it with the other list. */
    val selectedCoupon = MutableLiveData<Coupon?>()

    init {
        launchSafe({
            // collectLatest cancels a load still running for the previous user when a new user
            // arrives, so the older response cannot overwrite the newer one.
            userFlow.collectLatest { user ->
                // Show loading unless the logged-out state is displayed
                if (mutableLoadState.value != LoadStateEmpty) {
                    mutableLoadState.value = LoadStateLoading
                }
                if (user == null) {
                    mutableLoadState.value = LoadStateEmpty
                } else {
                    loadCoupons(user, isForce = false)
                }
            }
        })
    }

    fun forceRefresh() {
        // isRefreshing is raised and lowered through launchSafe's start and final hooks around
        // this body.
        launchSafe(
            body = {
                val user = userFlow.firstOrNull()
                if (user == null) {
                    mutableLoadState.value = LoadStateEmpty
                } else {
                    // isForce = true leaves the load state untouched while fetching, so the
                    // current list stays shown under the refresh indicator.
                    loadCoupons(user, true)
                }
            },
            start = { mutableRefreshing.value = true },
            final = { mutableRefreshing.value = false },
        )
    }

    private suspend fun loadCoupons(
        user: User,
        isForce: Boolean,
    ) {
        if (!isForce) {
            mutableLoadState.value = LoadStateLoading
        }
        // On success the whole list is replaced and the state becomes Loaded; on failure the
        // previous list is kept and only the state becomes an error.
        runCatching { couponApi(user.sessionId) }.fold(
            onSuccess = { coupons ->
                mutableCoupons.value = coupons.map {
                    CouponItem(
                        name = it.name,
                        description = it.description,
                        imageUrl = it.imageUrl,
                        price = it.price,
                        onPurchaseClicked = { selectCoupon(it) }
                    )
                }
                mutableLoadState.value = LoadStateLoaded
            },
            onFailure = {
                if (it is CancellationException) throw it
                mutableLoadState.value = LoadStateError(errorMapper(it.toAppError()))
            },
        )
    }

    /** Selects the coupon; the same coupon again changes nothing, so the two lists' selections don't echo. */
    fun selectCoupon(coupon: Coupon?) {
        if (selectedCoupon.value != coupon) selectedCoupon.value = coupon
    }

    /**
     * The answer of the purchase ("purchase_coupon" result, given on the activity's fragment manager):
     * a bought coupon leaves the list, so it is loaded again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun purchaseCoupon(activity: FragmentActivity, result: Bundle) {
        // A missing "purchased" key reads as false, so nothing happens; after a purchase the
        // selection is cleared before the reload starts.
        if (result.getBoolean("purchased")) {
            selectCoupon(null)
            forceRefresh()
        }
    }
}
