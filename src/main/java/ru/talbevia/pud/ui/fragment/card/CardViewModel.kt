/*
 * Loads the signed-in user's card data and coupon count for the card screen and exposes them as
 * state flows. At construction it collects the user flow, skipping users that UserComparator
 * treats as equal. For each new user it clears the cards and reloads them, and collectLatest
 * cancels a load that is still running. forceRefresh reloads for the user from currentUserProvider
 * while the refreshing flag is up. saveCard reports both success and failure as events on the
 * errors flow.
 */
package ru.talbevia.pud.ui.fragment.card

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import ru.talbevia.pud.domain.usecase.card.AddRealCardUseCase
import ru.talbevia.pud.domain.usecase.card.GetCardDataUseCase
import ru.talbevia.pud.domain.usecase.card.CardData
import ru.talbevia.utils.exception.ApiException.CardNotFoundException
import ru.talbevia.utils.exception.ApiException

import timber.log.Timber
import ru.talbevia.pud.core.BaseViewModel
import unnamed.CardErrorHandler
import unnamed.CardParams
import unnamed.CardState
import unnamed.CardStorage
import unnamed.CardService
import unnamed.ConfigRepository
import unnamed.ErrorHandler
import unnamed.SaveCardSuccess
import ru.talbevia.pud.data.UserPreferences

class CardViewModel(
    val resources: ErrorHandler,
    internal val featureFlags: CardStorage,
    userPreferences: UserPreferences,
    private val currentUserProvider: ConfigRepository,
    private val loadCardsUseCase: GetCardDataUseCase,
    private val saveCardUseCase: AddRealCardUseCase,
    private val couponsCountUseCase: CardService,
) : BaseViewModel() {

    /**
     * The cast throws ClassCastException during construction if the repository is not an
     * AuthRepositoryImpl.
     */
    private val userFlow: Flow<User?> = (userPreferences.authRepository as AuthRepositoryImpl).getUserAsFlow()

    @JvmField
    val mutableState = MutableStateFlow<CardState>(CardState.Loading)
    val state = mutableState.asStateFlow()

    private val _cards = MutableStateFlow<CardData?>(null)
    val cards = _cards.asStateFlow()

    @JvmField
    val mutableCouponsNumber = MutableStateFlow(0)
    val couponsNumber = mutableCouponsNumber.asStateFlow()

    private val _hasCoupons = MutableStateFlow(false)
    val hasCoupons = _hasCoupons.asStateFlow()

    // The screen's one-off effects besides its navigation commands: a request to open my coupons, a
    // refresh request.
    internal val couponsNavigationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * The single-slot buffer lets emit return without suspending while a collector is one value
     * behind.
     */
    internal val refreshTrigger = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * One collector receives navigation commands, coupon navigation requests and refresh requests
     * as a single stream, in the order they arrive.
     */
    val refreshTriggerAlias: Flow<Any> = merge(navigationCommands, couponsNavigationEvents, refreshTrigger)

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()

    // Each event goes only to the collectors present when it is emitted.
    internal val _errors = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val errors = _errors.asSharedFlow()

    // Allows a single extra reload after the first successful load.
    private var initialLoadPending = true

    /**
     * The final block clears the refreshing flag whether the load succeeds or fails. A null user
     * shows NoContact without any load.
     */
    fun forceRefresh() {
        _refreshing.value = true
        launchSafe(
            {
                val user = currentUserProvider(Unit)
                if (user == null) {
                    mutableState.value = CardState.NoContact
                } else {
                    loadData(user, forceRefresh = true)
                }
            },
            final = { _refreshing.value = false },
        )
    }

    init {
        launchSafe(
            {
                userFlow
                    .distinctUntilChanged(UserComparator())
                    .collectLatest { user ->
                    if (user == null) {
                        mutableState.value = CardState.NoContact
                        _cards.value = null
                        if (state.value != CardState.NoContact) mutableState.value = CardState.Loading
                    } else {
                        _cards.value = null
                        if (state.value != CardState.NoContact) mutableState.value = CardState.Loading
                        mutableState.value = CardState.Loading
                        // CancellationException is rethrown so that collectLatest can cancel this
                        // load when a new user arrives. Any other exception goes to the handler,
                        // so one failed load does not stop collection for later users.
                        try {
                            loadData(user, forceRefresh = true)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            CardErrorHandler(this@CardViewModel, 1).invoke(e)
                        }
                    }
                }
            },
            onError = CardErrorHandler(this, 1),
        )
    }

    private suspend fun loadData(
        user: User,
        forceRefresh: Boolean,
    ) {
        // Both shown callers pass true, so this step is skipped for them.
        if (!forceRefresh) mutableState.value = CardState.Loading
        // When coupons are off, the count is reset to 0 and the flag to false, so values from an
        // earlier load do not remain.
        if (!featureFlags.isCouponsEnabled) {
            _hasCoupons.value = false
            mutableCouponsNumber.value = 0
        } else {
            launchSafe(
                {
                    mutableCouponsNumber.value = couponsCountUseCase(user)
                },
                CardErrorHandler(this, 0),
                { _hasCoupons.value = true },
            )
        }
        // ContactNotFound maps to the NoContact state and CardNotFoundException to NoCard.
        // Anything else, including cancellation, is rethrown to the caller's handler.
        runCatching {
            loadCardsUseCase(user to forceRefresh)
        }.onFailure { e ->
            when (e) {
                is ApiException.ContactNotFound -> {
                    mutableState.value = CardState.NoContact
                }
                is CardNotFoundException -> {
                    mutableState.value = CardState.NoCard
                }
                else -> throw e
            }
        }.onSuccess { cardList ->
            _cards.value = cardList
            mutableState.value = CardState.Content

            Timber.tag("CARDS")

            // If no card has come yet, load once more with the same flag.
            val hasMissingCard = cardList.cards.isEmpty()
            // If the first successful load returns no cards, the flag becomes false and one extra
            // load runs; if that also returns none, there is no further reload. The flag is never
            // reset, so if the first load has cards, the first later empty result triggers the one
            // extra reload instead.
            if (initialLoadPending && hasMissingCard) {
                initialLoadPending = false
                loadData(user, forceRefresh)
            }
        }
    }

    fun saveCard(cardNumber: String) {
        launchSafe(
            {
                saveCardUseCase(CardParams(cardNumber))
                // Success is sent on the errors flow. If saveCardUseCase throws, this emit is
                // skipped and SaveCardErrorHandler handles the exception.
                _errors.emit(SaveCardSuccess())
            },
            SaveCardErrorHandler(this),
        )
    }
}
