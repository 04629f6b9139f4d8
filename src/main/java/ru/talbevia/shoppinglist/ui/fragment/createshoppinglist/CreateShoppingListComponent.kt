/*
 * Fragment-scoped Dagger subcomponent built from CreateShoppingListModule that injects
 * CreateShoppingListFragment and exposes the module's view model factory.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [CreateShoppingListModule::class])
@FragmentScope
interface CreateShoppingListComponent {
    fun inject(fragment: CreateShoppingListFragment)
    fun viewModelFactory(): ViewModelProvider.Factory
}
