/*
 * Provides the chips response mappers as Reusable bindings. Dagger may cache and share an instance
 * without tying it to a scope, and each provider simply constructs the default implementation.
 */
package ru.talbevia.chips

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper
import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapperImpl
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapperImpl

@Module
class MapperModule {

    @Provides
    @Reusable
    fun purchasesForChipsMapper(): PurchasesForChipsMapper = PurchasesForChipsMapperImpl()

    @Provides
    @Reusable
    fun myPurchasesForChipsMapper(): MyPurchasesForChipsMapper = MyPurchasesForChipsMapperImpl()
}
