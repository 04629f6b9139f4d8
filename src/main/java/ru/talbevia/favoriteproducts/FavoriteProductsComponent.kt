/*
 * Declares the six view-model factories that the favorite-products screens request, each told
 * apart by its @Named qualifier. It also holds one process-wide component instance, which must be
 * stored with set before any call to get.
 */
package ru.talbevia.favoriteproducts

import androidx.lifecycle.ViewModelProvider

import javax.inject.Named

interface FavoriteProductsComponent {

    @Named("products")
    fun provideProductsViewModel(): ViewModelProvider.Factory

    @Named("groups")
    fun provideGroupsViewModel(): ViewModelProvider.Factory

    @Named("availableProducts")
    fun provideAvailableProductsViewModel(): ViewModelProvider.Factory

    @Named("availableGroups")
    fun provideAvailableGroupsViewModel(): ViewModelProvider.Factory

    @Named("availableProduct")
    fun provideAvailableProductViewModel(): ViewModelProvider.Factory

    @Named("availableGroup")
    fun provideAvailableGroupViewModel(): ViewModelProvider.Factory

    companion object {
        /**
         * Because this is lateinit, calling get before set throws
         * UninitializedPropertyAccessException; a later set replaces the held component for every
         * later caller.
         */
        private lateinit var instance: FavoriteProductsComponent

        fun get() = instance

        fun set(component: FavoriteProductsComponent) {
            instance = component
        }
    }
}
