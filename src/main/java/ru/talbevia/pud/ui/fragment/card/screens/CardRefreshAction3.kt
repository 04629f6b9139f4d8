/*
 * Adapts the view model's forced refresh into a plain no-argument callback that a screen can
 * invoke.
 */
package ru.talbevia.pud.ui.fragment.card.screens

import ru.talbevia.pud.ui.fragment.card.CardViewModel

class CardRefreshAction3(private val viewModel: CardViewModel) : () -> Unit {
    fun refresh() {
        viewModel.forceRefresh()
    }

    override fun invoke() {
        refresh()
    }
}
