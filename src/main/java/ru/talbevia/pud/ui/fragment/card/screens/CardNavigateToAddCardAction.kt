package ru.talbevia.pud.ui.fragment.card.screens

import ru.talbevia.pud.R
import ru.talbevia.pud.ui.fragment.card.CardViewModel
import unnamed.NavigationAction

/**
 * A () -> Unit callback that sends a navigation event for the add-card action id.
 */
class CardNavigateToAddCardAction(private val viewModel: CardViewModel) : () -> Unit {
    fun navigateToAddCard() {
        viewModel.navigationEvents.send(
            NavigationAction(
                R.id.action_navigation_menu_fragment_to_addCardFragment
            )
        )
    }

    override fun invoke() {
        navigateToAddCard()
    }
}
