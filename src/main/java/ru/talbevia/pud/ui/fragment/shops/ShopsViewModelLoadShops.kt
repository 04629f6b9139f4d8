package ru.talbevia.pud.ui.fragment.shops

import ru.talbevia.pud.ui.fragment.ShopsUiState

private suspend fun ShopsViewModel.loadShops() {
    this.rawShops.value = this.useCase(ShopsFilter(selectedFacilitiesIds = emptyList()))
    this.loading = true
    this.refreshSignal.value = this.refreshSignal.value
    // Ready is set only after the use case returns without throwing.
    this.mutableUiState.value = ShopsUiState.Ready
}
