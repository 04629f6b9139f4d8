/*
 * Binds the repository interface to its Room-backed implementation.
 */
package ru.talbevia.catalog.di

import dagger.Module
import dagger.Provides
import ru.talbevia.catalog.db.CatalogDataBase
import ru.talbevia.catalog.db.repository.CatalogRepository
import ru.talbevia.catalog.db.repository.CatalogRepositoryImpl

@Module
class CatalogRepositoryModule {
    /**
     * This provider is unscoped, so each injection gets a new CatalogRepositoryImpl that shares
     * the singleton database.
     */
    @Provides
    fun provideRepository(dataBase: CatalogDataBase): CatalogRepository = CatalogRepositoryImpl(dataBase)
}
