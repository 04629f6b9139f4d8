/*
 * Opens chips screens by passing FragmentNavigator.forward a lambda that builds the fragment, plus
 * a screen key from Screen.
 */
package ru.talbevia.chips.ui.fragment

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.chips.ui.fragment.mainchips.MainChipsFragment
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsFragment
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator

@Singleton
class ChipsNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) {

  fun navigateToChips() {
    fragmentNavigator.forward(
        fragment = { MainChipsFragment.newInstance() },
        screenKey = Screen.CHIPS
    )
  }

  /**
   * The id is passed on to PurchaseForChipsFragment.newInstance.
   */
  fun navigateToSelectedChip(id: String) {
    fragmentNavigator.forward(
        fragment = { PurchaseForChipsFragment.newInstance(id) },
        screenKey = Screen.PURCHASE_FOR_CHIPS
    )
  }

  /**
   * Builds the same fragment class as navigateToChips, under a different key, with isBuy set so it
   * opens on its second tab.
   */
  fun navigateTeToMyPurchasesForChips(isBuy: Boolean) {
    fragmentNavigator.forward(
      fragment = { MainChipsFragment.newInstance(isBuy) },
      screenKey = Screen.MY_PURCHASE_FOR_CHIPS
    )
  }

  object Screen {
    const val CHIPS = "CHIPS"
    const val PURCHASE_FOR_CHIPS = "PURCHASE_FOR_CHIPS"
    const val MY_PURCHASE_FOR_CHIPS = "MY_PURCHASE_FOR_CHIPS"
  }
}
