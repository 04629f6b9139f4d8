/*
 * Binds the two mapper interfaces to their implementations; with no scope, Dagger calls these
 * methods again for each injection.
 */
package ru.talbevia.favoriteproducts

import dagger.Module
import dagger.Provides

import ru.talbevia.favoriteproducts.api.mapper.AvailableGroupMapper
import ru.talbevia.favoriteproducts.api.mapper.AvailableGroupMapperImpl
import ru.talbevia.favoriteproducts.api.mapper.AvailableProductMapper
import ru.talbevia.favoriteproducts.api.mapper.AvailableProductsMapperImpl

@Module
class MapperModule {
    /**
     * Returning the interface type means consumers depend only on AvailableProductMapper, so the
     * implementation is chosen here alone.
     */
    @Provides
    fun availableProductMapper(): AvailableProductMapper {
        return AvailableProductsMapperImpl()
    }

    @Provides
    fun availableGroupMapper(): AvailableGroupMapper {
        return AvailableGroupMapperImpl()
    }
}
