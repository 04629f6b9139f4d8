package ru.talbevia.pud.ui.fragment.promotions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first
import ru.talbevia.pud.core.GetPromotions
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.Promotion
import unnamed.FragmentUiState
import unnamed.LoadedState
import unnamed.ObservableValue

class PromotionsViewModel(
    promotionsRepository: PromotionsRepository,
    private val useCase: GetPromotions,
) : FragmentUiState() {

    val promotionsList = MutableLiveData<Promotion>()
    private val promotions = MutableLiveData<List<Promotion>>()
    private val loadState = ObservableValue<Any>()
    private var restored = false
    private val userFlow = promotionsRepository.flow()

    /**
     * Only this path sets restored. forceRefresh() reloads the same way but leaves the flag
     * unchanged.
     */
    fun loadPromotions() {
        launchSafe {
            // first() takes one user value and stops collecting, so later user changes do not
            // trigger a reload.
            val user = userFlow.first()
            // postValue works from any thread. If several posts land before the main thread runs,
            // only the last is delivered.
            promotions.postValue(useCase.invoke(user))
            loadState.value = LoadedState
            restored = true
        }
    }

    fun forceRefresh() {
        launchSafe {
            val user = userFlow.first()
            promotions.postValue(useCase.invoke(user))
            loadState.value = LoadedState
        }
    }
}
