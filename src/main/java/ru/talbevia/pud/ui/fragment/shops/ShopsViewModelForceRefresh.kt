/*
 * Reloads all shops with no facility filter, marks them loaded and sets the UI state to Ready.
 */
package ru.talbevia.pud.ui.fragment.shops

import ru.talbevia.pud.ui.fragment.ShopsUiState

internal suspend fun ShopsViewModel.forceRefresh() {
    this.rawShops.value = this.useCase(ShopsFilter(selectedFacilitiesIds = emptyList()))
    this.loaded = true
    this.refreshSignal.value = this.refreshSignal.value
    this.mutableUiState.value = ShopsUiState.Ready
}
