/*
 * Tells Dagger which Room-backed class to inject for each of nineteen repository interfaces. Every
 * member is an abstract @Binds method, so the module creates nothing itself. Dagger builds each
 * Impl from its own injectable constructor and hands it out as the interface type. An Impl's scope
 * and dependencies therefore come from the Impl class. Every dependency it declares must be bound
 * elsewhere in the component, or compilation fails.
 */
package ru.talbevia.db

import dagger.Binds
import dagger.Module

import ru.talbevia.db.repository.BonusRepository
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.db.repository.CategoryRepository
import ru.talbevia.db.repository.ChequeItemRepository
import ru.talbevia.db.repository.ChequeRepository
import ru.talbevia.db.repository.CouponRepository
import ru.talbevia.db.repository.FavoriteProductRepository
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.db.repository.MedalRepository
import ru.talbevia.db.repository.MessageRepository
import ru.talbevia.db.repository.ProductsForBonusesRepository
import ru.talbevia.db.repository.PromotionRepository
import ru.talbevia.db.repository.QuestRepository
import ru.talbevia.db.repository.RewardCollectionRepository
import ru.talbevia.db.repository.RewardQuestRepository
import ru.talbevia.db.repository.SelectedShopRepository
import ru.talbevia.db.repository.StockRepository
import ru.talbevia.db.repository.TaskCollectionRepository
import ru.talbevia.db.repository.UserSettingsRepository
import ru.talbevia.db.room.repository.BonusRepositoryImpl
import ru.talbevia.db.room.repository.CardRepositoryImpl
import ru.talbevia.db.room.repository.CategoryRepositoryImpl
import ru.talbevia.db.room.repository.ChequeItemRepositoryImpl
import ru.talbevia.db.room.repository.ChequeRepositoryImpl
import ru.talbevia.db.room.repository.CouponRepositoryImpl
import ru.talbevia.db.room.repository.FavoriteProductRepositoryImpl
import ru.talbevia.db.room.repository.MasterClassRepositoryImpl
import ru.talbevia.db.room.repository.MedalRepositoryImpl
import ru.talbevia.db.room.repository.MessageRepositoryImpl
import ru.talbevia.db.room.repository.ProductsForBonusesRepositoryImpl
import ru.talbevia.db.room.repository.PromotionRepositoryImpl
import ru.talbevia.db.room.repository.QuestRepositoryImpl
import ru.talbevia.db.room.repository.RewardCollectionRepositoryImpl
import ru.talbevia.db.room.repository.RewardQuestRepositoryImpl
import ru.talbevia.db.room.repository.SelectedShopRepositoryImpl
import ru.talbevia.db.room.repository.StockRepositoryImpl
import ru.talbevia.db.room.repository.TaskCollectionRepositoryImpl
import ru.talbevia.db.room.repository.UserSettingsRepositoryImpl

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun cardRepository(cardRepository: CardRepositoryImpl): CardRepository

    @Binds
    abstract fun promotionRepository(promotionRepository: PromotionRepositoryImpl): PromotionRepository

    /**
     * The parameter is named impl, unlike its neighbours; since names are ignored, this changes
     * nothing.
     */
    @Binds
    abstract fun bonusRepository(impl: BonusRepositoryImpl): BonusRepository

    @Binds
    abstract fun userSettingsRepository(userSettingsRepository: UserSettingsRepositoryImpl): UserSettingsRepository

    @Binds
    abstract fun messageRepository(messageRepository: MessageRepositoryImpl): MessageRepository

    @Binds
    abstract fun productsForBonusesRepository(productsForBonusesRepository: ProductsForBonusesRepositoryImpl): ProductsForBonusesRepository

    @Binds
    abstract fun couponRepository(couponRepository: CouponRepositoryImpl): CouponRepository

    @Binds
    abstract fun favoriteProductRepository(favoriteProductRepository: FavoriteProductRepositoryImpl): FavoriteProductRepository

    @Binds
    abstract fun categoryRepository(categoryRepository: CategoryRepositoryImpl): CategoryRepository

    /**
     * Binding an interface here makes it injectable across the component; asking for the Impl type
     * directly is a separate key and does not go through this binding.
     */
    @Binds
    abstract fun masterClassRepository(masterClassRepository: MasterClassRepositoryImpl): MasterClassRepository

    @Binds
    abstract fun stockRepository(stockRepository: StockRepositoryImpl): StockRepository

    @Binds
    abstract fun selectedShopRepository(selectedShopRepository: SelectedShopRepositoryImpl): SelectedShopRepository

    @Binds
    abstract fun medalRepository(medalRepository: MedalRepositoryImpl): MedalRepository

    @Binds
    abstract fun rewardCollectionRepository(rewardCollectionRepository: RewardCollectionRepositoryImpl): RewardCollectionRepository

    @Binds
    abstract fun taskCollectionRepository(taskCollectionRepository: TaskCollectionRepositoryImpl): TaskCollectionRepository

    @Binds
    abstract fun questRepository(questRepository: QuestRepositoryImpl): QuestRepository

    @Binds
    abstract fun rewardQuestRepository(rewardQuestRepository: RewardQuestRepositoryImpl): RewardQuestRepository

    @Binds
    abstract fun chequeRepository(chequeRepositoryImpl: ChequeRepositoryImpl): ChequeRepository

    /**
     * The parameter is named chequeRepositoryImpl but typed ChequeItemRepositoryImpl; Dagger keys
     * on the type, so this binds the item repository.
     */
    @Binds
    abstract fun chequeItemRepository(chequeRepositoryImpl: ChequeItemRepositoryImpl): ChequeItemRepository

}
