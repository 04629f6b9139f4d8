/*
 * Holds the signed-in user's coupon list as StateFlows: the mapped coupon items, the load state
 * and a refreshing flag. On creation it collects the user flow, so each change of user reloads
 * coupons through the repository, or marks the list Empty when no one is signed in. forceRefresh
 * reloads for the current user without first resetting the load state. Each loaded coupon becomes
 * a CouponItem whose last argument formats its end date on demand.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponsList.my

import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import unnamed.CouponItem
import unnamed.ErrorHandler
import unnamed.FragmentUiState
import unnamed.LoadState
import unnamed.LoadStateEmpty
import unnamed.LoadStateError
import unnamed.LoadStateLoaded
import unnamed.LoadStateLoading
import unnamed.MyCouponsRepository
import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.data.UserPreferences
import unnamed.formatTimeStamp
import unnamed.parseThrowable

class MyCouponsViewModel(
    userPreferences: UserPreferences,
    private val couponsLoader: MyCouponsRepository,
    private val errorMapper: ErrorHandler
) : FragmentUiState() {

    /**
     * Replaced as a whole on each successful load and left unchanged on failure, so an error keeps
     * the last loaded items.
     */
    private val mutableCoupons = MutableStateFlow<List<CouponItem>>(emptyList())
    val coupons = mutableCoupons.asStateFlow()

    /**
     * Starts as Loading until the first user value is handled, then moves to Empty, Loaded or
     * Error from init or forceRefresh.
     */
    private val mutableLoadState = MutableStateFlow<LoadState>(LoadStateLoading)
    val loadState = mutableLoadState.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing = mutableRefreshing.asStateFlow()

    // Re-emits only when the signed-in user actually changes
    private val userFlow = (userPreferences.authRepository as AuthRepositoryImpl)
        .getUserAsFlow()
        .distinctUntilChanged { old, new ->
            when {
                // Two signed-in users count as the same when their session ids match; null equals only
                // null.
                old != null && new != null -> old.sessionId == new.sessionId
                else -> old == new
            }
        }

    val loadLock = SingleLiveEvent<Any>()

    /** The coupon opened in this list (null: none); CouponsFragment shares it with the other list. */
    val selectedCoupon = MutableLiveData<Coupon?>()

    init {
        launchSafe({
            // collectLatest cancels a load still running for the previous user when a new user
            // value arrives, so an earlier user's request does not keep running alongside the new
            // one.
            userFlow.collectLatest { user ->
                val currentState = mutableLoadState.value
                if (currentState != LoadStateEmpty) {
                    mutableLoadState.value = LoadStateLoading
                }
                when (user) {
                    null -> mutableLoadState.value = LoadStateEmpty
                    else -> loadMyCoupons(user, false)
                }
            }
        })
    }

    fun forceRefresh() {
        launchSafe(
            {
                // Takes the first user value the flow emits and then stops collecting; a null user
                // sets the list to Empty instead of loading.
                val user = userFlow.firstOrNull()
                when (user) {
                    null -> mutableLoadState.value = LoadStateEmpty
                    else -> loadMyCoupons(user, true)
                }
            },
            start = { mutableRefreshing.value = true },
            final = { mutableRefreshing.value = false }
        )
    }

    /**
     * With isRefresh true, the current Loaded or Error state stays on screen during the request
     * while the refreshing flag shows progress; a plain load switches to Loading first.
     */
    private suspend fun loadMyCoupons(user: User, isRefresh: Boolean) {
        if (!isRefresh) mutableLoadState.value = LoadStateLoading
        // runCatching also catches coroutine cancellation, which the failure branch rethrows so a
        // cancelled load is not reported as an error state.
        val result = runCatching {
            couponsLoader.invoke(user)
        }
        result.fold(
            onSuccess = { list ->
                val couponList = list.map { m ->
                    CouponItem(
                        m.name,
                        m.description,
                        m.imageUrl,
                        m.actualStart,
                        m.actualEnd,
                        { formatDate(m.actualEnd) }
                    )
                }
                mutableCoupons.value = couponList
                mutableLoadState.value = LoadStateLoaded
            },
            onFailure = { e ->
                if (e is CancellationException) throw e
                mutableLoadState.value = LoadStateError(errorMapper(parseThrowable(e)))
            }
        )
    }

    /** Selects the coupon; the same coupon again changes nothing, so the two lists' selections don't echo. */
    fun selectCoupon(coupon: Coupon?) {
        if (selectedCoupon.value != coupon) selectedCoupon.value = coupon
    }

    /**
     * A null end date falls back to the current time; the pattern gives a two-digit day, month and
     * year.
     */
    private fun formatDate(date: Date?): String {
        return formatTimeStamp(date?.time ?: System.currentTimeMillis(), "dd.MM.yy")
    }
}
