/*
 * A Dagger subcomponent with fragment scope, built from ShoppingListsModule, that injects
 * ShoppingListsFragment and exposes the ViewModel factory that module provides.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(
    modules = [
        ShoppingListsModule::class
    ]
)
@FragmentScope
interface ShoppingListsComponent {
    fun inject(shoppingListFragment: ShoppingListsFragment)
    fun viewModelFactory(): ViewModelProvider.Factory
}
