package ru.talbevia.pud.ui.fragment.coupons.couponsList.available

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AuthRepositoryImpl

class AvailableCouponsViewModel(
    userPreferences: UserPreferences,
    private val couponApi: CouponsRepository,
    private val errorMapper: ErrorHandler,
) : FragmentUiState() {

    private val mutableCoupons = MutableStateFlow<List<CouponItem>>(listOf())
    private val mutableLoadState = MutableStateFlow<LoadState>(LoadingState)
    val loadState: StateFlow<LoadState> = mutableLoadState.asStateFlow()

    val coupons: StateFlow<List<CouponItem>> = mutableCoupons.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(value = false)
    val isRefreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    /**
     * Consecutive equal users are dropped, so re-emitting the same user triggers no reload.
     */
    private val userFlow = (userPreferences.authRepository as AuthRepositoryImpl)
        .getUserAsFlow()
        .distinctUntilChanged { old: User?, new: User? -> old == new }

    val mutex = ObservableValue()

    init {
        launchSafe {
            // collectLatest cancels a running load when a different user arrives, so coupons for
            // the previous user are not published.
            userFlow.collectLatest { user ->
                // Show loading unless the logged-out state is displayed
                if (mutableLoadState.value != LoggedOutState) {
                    mutableLoadState.value = LoadingState
                }
                if (user == null) {
                    mutableLoadState.value = LoggedOutState
                } else {
                    loadCoupons(user, isForce = false)
                }
            }
        }
    }

    fun forceRefresh() {
        launchSafe(
            suspendBlock = {
                val user = userFlow.firstOrNull()
                if (user == null) {
                    mutableLoadState.value = LoggedOutState
                } else {
                    // A forced load leaves the load state as it is, so the shown list stays while
                    // isRefreshing signals progress.
                    loadCoupons(user, true)
                }
            },
            onStart = { mutableRefreshing.value = true },
            onFinish = { mutableRefreshing.value = false },
        )
    }

    private suspend fun loadCoupons(
        user: User,
        isForce: Boolean,
    ) {
        if (!isForce) {
            mutableLoadState.value = LoadingState
        }
        // On failure the previous coupon list is kept; only the load state changes to an error.
        runCatching { couponApi(user.sessionId) }.fold(
            onSuccess = { coupons ->
                mutableCoupons.value = coupons.map {
                    CouponItem(
                        name = it.name,
                        description = it.description,
                        imageUrl = it.imageUrl,
                        price = it.price,
                        onPurchaseClicked = PurchaseClickAction(9, this, it)
                    )
                }
                mutableLoadState.value = LoadedState
            },
            onFailure = { mutableLoadState.value = ErrorState(errorMapper(it.toAppError())) },
        )
    }
}
