/*
 * Builds the favorite-products graph: a Room database and an API worker made from the injected
 * Retrofit feed one shared remote repository, and six qualified factories hand view models to the
 * screens. The module is built with an Android context and a partner id, so both must exist before
 * the component is built.
 */
package ru.talbevia.favoriteproducts

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import retrofit2.Retrofit

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.favoriteproducts.api.DefaultProductApiWorker
import ru.talbevia.favoriteproducts.api.ProductApi
import ru.talbevia.favoriteproducts.api.ProductApiWorker
import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.db.FavoriteProductsDatabase
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.AvailableGroupViewModel
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.AvailableGroupsViewModel
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.AvailableProductViewModel
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.AvailableProductsViewModel
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabViewModel
import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabViewModel

/**
 * partnerId is captured here and reaches only the API worker; context is exposed as a binding and
 * is what opens the database.
 */
@Module
class FavoriteProductsModule(
    private val context: Context,
    private val partnerId: String
) {
    @Provides
    @Singleton
    fun providesContext() = context

    /**
     * Each factory ignores modelClass and returns whatever the view-model Provider yields, so
     * callers must request exactly the class that matches the qualifier. The qualifier string must
     * also equal the one on the component method.
     */
    @Provides
    @Named("products")
    fun productsTabviewModelFactory(detailViewModelProvider: Provider<ProductsTabViewModel>)
            : ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // Through erasure the cast to T is unchecked, so a mismatched request fails with
            // ClassCastException only where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }

    @Provides
    @Named("groups")
    fun groupsTabviewModelFactory(detailViewModelProvider: Provider<GroupsTabViewModel>)
            : ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }

    @Provides
    @Named("availableProducts")
    fun availableProductsViewModelFactory(detailViewModelProvider: Provider<AvailableProductsViewModel>)
            : ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }

    @Provides
    @Named("availableGroups")
    fun availableGroupsViewModelFactory(detailViewModelProvider: Provider<AvailableGroupsViewModel>)
            : ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }

    @Provides
    @Named("availableProduct")
    fun availableProductViewModelFactory(detailViewModelProvider: Provider<AvailableProductViewModel>)
            : ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }

    @Provides
    @Named("availableGroup")
    fun availableGroupViewModelFactory(detailViewModelProvider: Provider<AvailableGroupViewModel>)
            : ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }

    @Provides
    @Singleton
    fun provideProductApiWorker(
        retrofit: Retrofit,
        responseConverter: ResponseConverter,
        authInfoRepository: AuthInfoRepository
    ): ProductApiWorker {
        // Retrofit builds the ProductApi proxy from the interface's annotations; with @Singleton
        // this happens once per component, and the partner id rides along into the worker.
        val api = retrofit.create(ProductApi::class.java)
        return DefaultProductApiWorker(api, responseConverter, authInfoRepository, partnerId)
    }

    /**
     * The repository gets both the network worker and the database, which are singletons, so every
     * injection site in this component shares the same two.
     */
    @Provides
    @Singleton
    fun provideRemoteRepository(
        apiWorker: ProductApiWorker,
        database: FavoriteProductsDatabase
    ): RemoteRepository {
        return RemoteRepository(apiWorker, database)
    }

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the stored
     * schema version has no migration path. On such upgrades locally stored data is lost rather
     * than the app crashing.
     */
    @Provides
    @Singleton
    fun favoriteProductsDatabase(
        context: Context
    ): FavoriteProductsDatabase =
        Room.databaseBuilder(
            context,
            FavoriteProductsDatabase::class.java,
            DB_NAME
        ).fallbackToDestructiveMigration().build()

    companion object {
        // Room uses this as the database file name; changing it opens a fresh, empty database and
        // leaves the old file on disk.
        const val DB_NAME = "favoriteProducts.db"
    }
}
