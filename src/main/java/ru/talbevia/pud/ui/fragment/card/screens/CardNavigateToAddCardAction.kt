/*
 * Wraps one navigation step, to the add-card screen, as a no-argument function that screens can
 * take as a plain click callback.
 */
package ru.talbevia.pud.ui.fragment.card.screens

import ru.talbevia.pud.R
import ru.talbevia.pud.ui.fragment.card.CardViewModel

class CardNavigateToAddCardAction(private val viewModel: CardViewModel) : () -> Unit {
    fun navigateToAddCard() {
        viewModel.navigate(
            R.id.action_navigation_menu_fragment_to_addCardFragment
        )
    }

    override fun invoke() {
        navigateToAddCard()
    }
}
