/*
 * Binds each Room mapper interface to its implementation for Dagger. Every provider takes no
 * arguments and constructs its Impl directly, so no mapper depends on anything else in the graph.
 * @Reusable lets Dagger cache and hand out an instance, but it does not promise a single one per
 * component. Mappers must therefore hold no state that callers rely on sharing.
 */
package ru.talbevia.db

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.talbevia.db.room.mapper.CardMapper
import ru.talbevia.db.room.mapper.CardMapperImpl
import ru.talbevia.db.room.mapper.CategoryMapper
import ru.talbevia.db.room.mapper.CategoryMapperImpl
import ru.talbevia.db.room.mapper.ChequeItemMapper
import ru.talbevia.db.room.mapper.ChequeItemMapperImpl
import ru.talbevia.db.room.mapper.ChequeMapper
import ru.talbevia.db.room.mapper.ChequeMapperImpl
import ru.talbevia.db.room.mapper.CouponMapper
import ru.talbevia.db.room.mapper.CouponMapperImpl
import ru.talbevia.db.room.mapper.FavoriteProductMapper
import ru.talbevia.db.room.mapper.FavoriteProductMapperImpl
import ru.talbevia.db.room.mapper.MedalMapper
import ru.talbevia.db.room.mapper.MedalMapperImpl
import ru.talbevia.db.room.mapper.MessageMapper
import ru.talbevia.db.room.mapper.MessageMapperImpl
import ru.talbevia.db.room.mapper.ProductsForBonusesMapper
import ru.talbevia.db.room.mapper.ProductsForBonusesMapperImpl
import ru.talbevia.db.room.mapper.PromotionMapper
import ru.talbevia.db.room.mapper.PromotionMapperImpl
import ru.talbevia.db.room.mapper.QuestMapper
import ru.talbevia.db.room.mapper.QuestMapperImpl
import ru.talbevia.db.room.mapper.RewardCollectionMapper
import ru.talbevia.db.room.mapper.RewardCollectionMapperImpl
import ru.talbevia.db.room.mapper.SelectedShopMapper
import ru.talbevia.db.room.mapper.SelectedShopMapperImpl
import ru.talbevia.db.room.mapper.TaskCollectionMapper
import ru.talbevia.db.room.mapper.TaskCollectionMapperImpl
import ru.talbevia.db.room.mapper.UserSettingsMapper
import ru.talbevia.db.room.mapper.UserSettingsMapperImpl

@Module
class MapperModule {

    /**
     * Dagger resolves by return type, so a second provider returning PromotionMapper, here or in
     * another installed module, is a duplicate-binding compile error.
     */
    @Provides
    @Reusable
    fun promotionMapper(): PromotionMapper = PromotionMapperImpl()

    @Provides
    @Reusable
    fun cardMapper(): CardMapper = CardMapperImpl()

    /**
     * Named selectedShopsMapper, but only the SelectedShopMapper return type matters for
     * injection.
     */
    @Provides
    @Reusable
    fun selectedShopsMapper(): SelectedShopMapper = SelectedShopMapperImpl()

    @Provides
    @Reusable
    fun userSettingsMapper(): UserSettingsMapper = UserSettingsMapperImpl()

    @Provides
    @Reusable
    fun messageMapper(): MessageMapper = MessageMapperImpl()

    @Provides
    @Reusable
    fun productsForBonusesMapper(): ProductsForBonusesMapper = ProductsForBonusesMapperImpl()

    @Provides
    @Reusable
    fun couponMapper(): CouponMapper = CouponMapperImpl()

    @Provides
    @Reusable
    fun favoriteProductMapper(): FavoriteProductMapper = FavoriteProductMapperImpl()

    @Provides
    @Reusable
    fun categoryMapper(): CategoryMapper = CategoryMapperImpl()

    @Provides
    @Reusable
    fun medalMapper(): MedalMapper = MedalMapperImpl()

    @Provides
    @Reusable
    fun rewardCollectionMapper(): RewardCollectionMapper = RewardCollectionMapperImpl()

    @Provides
    @Reusable
    fun taskCollectionMapper(): TaskCollectionMapper = TaskCollectionMapperImpl()

    @Provides
    @Reusable
    fun questMapper(): QuestMapper = QuestMapperImpl()

    /**
     * If a mapper needs another mapper, add it as a parameter of its provider so Dagger supplies
     * the bound instance; constructing it inline would bypass the binding.
     */
    @Provides
    @Reusable
    fun chequeMapper(): ChequeMapper = ChequeMapperImpl()

    @Provides
    @Reusable
    fun chequeItemMapper(): ChequeItemMapper = ChequeItemMapperImpl()

}
