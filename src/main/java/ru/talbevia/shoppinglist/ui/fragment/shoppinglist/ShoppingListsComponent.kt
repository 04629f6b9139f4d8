/*
 * Dagger subcomponent in fragment scope, built from ShoppingListModule, that injects
 * ShoppingListFragment and supplies its ViewModel factory.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [ShoppingListModule::class])
@FragmentScope
interface ShoppingListsComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
    fun inject(fragment: ShoppingListFragment)
}
