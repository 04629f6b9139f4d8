/*
 * Dagger module that supplies one implementation for each of the four entity-to-model mappers,
 * each built with its no-argument constructor.
 */
package ru.talbevia.shops.db

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.talbevia.shops.db.room.mapper.MetroMapper
import ru.talbevia.shops.db.room.mapper.MetroMapperImpl
import ru.talbevia.shops.db.room.mapper.RegionMapper
import ru.talbevia.shops.db.room.mapper.RegionMapperImpl
import ru.talbevia.shops.db.room.mapper.ShopsMapper
import ru.talbevia.shops.db.room.mapper.ShopsMapperImpl
import ru.talbevia.shops.db.room.mapper.UserShopFilterMapper
import ru.talbevia.shops.db.room.mapper.UserShopFilterMapperImpl

@Module
class MapperModule {

    @Provides
    @Reusable
    fun shopsMapper(): ShopsMapper =
        ShopsMapperImpl()

    @Provides
    @Reusable
    fun userShopFilterMapper(): UserShopFilterMapper =
        UserShopFilterMapperImpl()

    @Provides
    @Reusable
    fun regionMapper(): RegionMapper =
        RegionMapperImpl()

    @Provides
    @Reusable
    fun metroMapper(): MetroMapper =
        MetroMapperImpl()
}
