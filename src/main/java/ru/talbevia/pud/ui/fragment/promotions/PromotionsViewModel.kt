package ru.talbevia.pud.ui.fragment.promotions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import ru.talbevia.pud.core.ErrorEvent
import ru.talbevia.pud.core.ErrorMapper
import ru.talbevia.pud.core.GetPromotions
import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.UserPreferences
import ru.talbevia.pud.data.models.Promotion
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import unnamed.FragmentUiState
import unnamed.PromotionsLoadState
import unnamed.PromotionsInitialState
import unnamed.PromotionsLoadedState
import unnamed.PromotionsLoadingState

class PromotionsViewModel(
    userPreferences: UserPreferences,
    private val useCase: GetPromotions,
) : FragmentUiState() {

    @JvmField
    var loaded = false

    /** The promotion to open in the details overlay. */
    val promotionsList = MutableLiveData<Promotion>()

    /** The loaded promotions; an empty list until the first load ends. */
    val promotions = MutableLiveData<List<Promotion>>(emptyList())

    @JvmField
    val loadState = MutableStateFlow<PromotionsLoadState>(PromotionsInitialState)
    val loadStateFlow = loadState.asStateFlow()

    /** The error of a failed first load, for the screen to show once. */
    val events = SingleLiveEvent<ErrorEvent>()

    /** True while a pulled refresh runs; no value before the first one. */
    @JvmField
    val refreshing = MutableLiveData<Boolean>()

    /**
     * The cast requires authRepository to be an AuthRepositoryImpl and throws otherwise.
     */
    private val userFlow = (userPreferences.authRepository as AuthRepositoryImpl).getUserAsFlow()

    init {
        if (!loaded) {
            // Loading replaces the initial state before the request starts.
            loadState.value = PromotionsLoadingState
            loadPromotions()
        }
    }

    /**
     * Only this path sets loaded. forceRefresh() reloads the same way but leaves the flag
     * unchanged.
     */
    fun loadPromotions() {
        launchSafe({
            // first() takes one user value and stops collecting, so later user changes do not
            // trigger a reload.
            val user = userFlow.first()
            // postValue works from any thread. If several posts land before the main thread runs,
            // only the last is delivered.
            promotions.postValue(useCase.invoke(user))
            loadState.value = PromotionsLoadedState
            loaded = true
        }, onError = {
            loadState.value = PromotionsInitialState
            events.post(ErrorEvent(ErrorMapper.map(this)))
        })
    }

    fun forceRefresh() {
        launchSafe({
            val user = userFlow.first()
            promotions.postValue(useCase.invoke(user))
            loadState.value = PromotionsLoadedState
        }, final = { refreshing.postValue(false) })
    }
}
