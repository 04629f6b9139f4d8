/*
 * Declares a fragment-scoped Dagger subcomponent that exposes a ViewModelProvider.Factory. Its
 * builder takes the ProductDetailsParams instance, which Dagger can then inject into
 * ProductDetailsViewModel.
 */
package ru.talbevia.catalog.ui.productdetails.di

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Subcomponent

import ru.talbevia.catalog.di.ViewModelsModule
import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(
    modules = [
        ViewModelsModule::class,
        ProductDetailsModule::class,
    ]
)
@FragmentScope
interface ProductDetailsComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProductDetailsComponent

        @BindsInstance
        fun setParams(params: ProductDetailsParams): Builder
    }
}
