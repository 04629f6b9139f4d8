/*
 * Entry point of the chips feature. It exposes a navigator and three screen subcomponents, and its
 * companion holds one process-wide instance. set must be called before get, because reading the
 * lateinit field earlier throws UninitializedPropertyAccessException. Calling set again replaces
 * the instance for all later callers.
 */
package ru.talbevia.chips

import ru.talbevia.chips.ui.fragment.ChipsNavigator
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsComponent
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsComponent
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsComponent

interface ChipsComponent {
    // Holds the globally set component instance
    companion object {
        private lateinit var instance: ChipsComponent

        fun get(): ChipsComponent = instance

        fun set(chipsComponent: ChipsComponent) {
            instance = chipsComponent
        }
    }

    fun navigator(): ChipsNavigator

    fun purchasesForChipsComponent(): PurchasesForChipsComponent

    fun myPurchasesForChipsComponent(): MyPurchasesForChipsComponent

    fun purchaseForChipsComponent(): PurchaseForChipsComponent
}
