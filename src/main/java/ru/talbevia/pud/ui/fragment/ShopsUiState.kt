package ru.talbevia.pud.ui.fragment

/** What the shops screen shows: nothing yet, a load in progress, or the loaded shops. */
sealed class ShopsUiState {
    object Empty : ShopsUiState()
    object Loading : ShopsUiState()
    object Ready : ShopsUiState()
}
