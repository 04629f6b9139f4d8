/*
 * Dagger module that binds each repository interface to its Room-backed implementation, so callers
 * depend only on the interfaces. @Binds generates no factory of its own, so each Impl class must
 * be providable elsewhere in the graph, for example through an @Inject constructor. None of these
 * bindings adds a scope; any scoping must come from the Impl classes themselves.
 */
package ru.talbevia.shops.db

import dagger.Binds
import dagger.Module

import ru.talbevia.shops.db.repository.FilterRepository
import ru.talbevia.shops.db.repository.MetroRepository
import ru.talbevia.shops.db.repository.RegionRepository
import ru.talbevia.shops.db.repository.ShopsRepository
import ru.talbevia.shops.db.repository.UserShopFilterRepository
import ru.talbevia.shops.db.room.repository.FilterRepositoryImpl
import ru.talbevia.shops.db.room.repository.MetroRepositoryImpl
import ru.talbevia.shops.db.room.repository.RegionRepositoryImpl
import ru.talbevia.shops.db.room.repository.ShopsRepositoryImpl
import ru.talbevia.shops.db.room.repository.UserShopFilterRepositoryImpl

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun filterRepository(
        filterRepository: FilterRepositoryImpl
    ): FilterRepository

    @Binds
    abstract fun shopsRepository(
        shopRepository: ShopsRepositoryImpl
    ): ShopsRepository

    @Binds
    abstract fun userShopFilterRepository(
        userShopFilterRepository: UserShopFilterRepositoryImpl
    ): UserShopFilterRepository

    @Binds
    abstract fun regionRepository(
        regionRepository: RegionRepositoryImpl
    ): RegionRepository

    @Binds
    abstract fun metroRepository(
        metroRepository: MetroRepositoryImpl
    ): MetroRepository
}
