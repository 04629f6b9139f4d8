/*
 * Exposes the view model's forced refresh as a no-argument callback for screen actions.
 */
package ru.talbevia.pud.ui.fragment.card.screens

import ru.talbevia.pud.ui.fragment.card.CardViewModel

class CardRefreshAction10(private val viewModel: CardViewModel) : () -> Unit {
    fun refresh() {
        viewModel.forceRefresh()
    }

    override fun invoke() {
        refresh()
    }
}
