/*
 * Binds the category, product and shop-bonus mapper interfaces, along with the shops mapper from
 * the shops module, to their implementations.
 */
package ru.talbevia.catalog.di

import dagger.Module
import dagger.Provides
import ru.talbevia.catalog.mapper.category.CategoryMapper
import ru.talbevia.catalog.mapper.category.CategoryMapperImpl
import ru.talbevia.catalog.mapper.products.ProductsMapper
import ru.talbevia.catalog.mapper.products.ProductsMapperImpl
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapperImpl
import ru.talbevia.shops.api.mapper.ShopsMapper
import ru.talbevia.shops.api.mapper.ShopsMapperImpl

@Module
class MapperModule {

    /**
     * None of these providers is scoped, so every injection point receives its own new mapper
     * instance.
     */
    @Provides
    fun provideCategoryMapper(): CategoryMapper = CategoryMapperImpl()

    @Provides
    fun provideShopsMapper(): ShopsMapper = ShopsMapperImpl()

    @Provides
    fun provideProductsMapper() : ProductsMapper = ProductsMapperImpl()

    @Provides
    fun provideShopBonusesMapper():ShopBonusesMapper = ShopBonusesMapperImpl()
}
