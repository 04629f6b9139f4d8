package ru.talbevia.catalog.ui.catalogproducts.di

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Subcomponent

import ru.talbevia.catalog.di.ViewModelsModule
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

/**
 * Implements Catalog products Dagger sub-component
 */
@Subcomponent(
    modules = [CatalogProductsModule::class, ViewModelsModule::class]
)
@FragmentScope
interface CatalogProductsComponent {

    /**
     * Provides implementation of [ViewModelProvider.Factory]
     *
     * @return [ViewModelProvider.Factory]
     */
    fun viewModelFactory(): ViewModelProvider.Factory

    /**
     * Implements Catalog products subcomponent builder
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Sets Catalog products params
         *
         * @param params [CatalogProductsParams]
         *
         * @return [Builder]
         */
        @BindsInstance
        fun setParams(params: CatalogProductsParams): Builder

        /**
         * Builds Catalog products subcomponent
         *
         * @return [CatalogProductsComponent]
         */
        fun build(): CatalogProductsComponent
    }
}
