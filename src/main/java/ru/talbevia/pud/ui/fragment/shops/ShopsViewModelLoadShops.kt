/*
 * Fetches every shop with an empty facility filter, stores the result in rawShops, marks loading
 * done and reports Ready.
 */
package ru.talbevia.pud.ui.fragment.shops

import ru.talbevia.pud.ui.fragment.ShopsUiState

internal suspend fun ShopsViewModel.loadShops() {
    this.rawShops.value = this.useCase(ShopsFilter(selectedFacilitiesIds = emptyList()))
    this.loaded = true
    this.refreshSignal.value = this.refreshSignal.value
    this.mutableUiState.value = ShopsUiState.Ready
}
