/*
 * Defines the Room database schema: the @Database annotation lists sixteen entity classes, and the
 * abstract class exposes sixteen DAO getters for Room to implement. The schema is pinned at
 * version 1 with exportSchema false, so no schema JSON is written for migration testing. The order
 * of the entity list means nothing to Room. Every table a DAO queries must appear in that list, or
 * Room's annotation processor rejects the DAO at compile time.
 */
package ru.talbevia.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ru.talbevia.db.room.dao.BonusDao
import ru.talbevia.db.room.dao.CardDao
import ru.talbevia.db.room.dao.CategoryDao
import ru.talbevia.db.room.dao.ChequeDao
import ru.talbevia.db.room.dao.ChequeItemDao
import ru.talbevia.db.room.dao.CouponDao
import ru.talbevia.db.room.dao.FavoriteProductDao
import ru.talbevia.db.room.dao.MedalDao
import ru.talbevia.db.room.dao.MessageDao
import ru.talbevia.db.room.dao.ProductsForBonusesDao
import ru.talbevia.db.room.dao.PromotionDao
import ru.talbevia.db.room.dao.QuestDao
import ru.talbevia.db.room.dao.RewardCollectionDao
import ru.talbevia.db.room.dao.SelectedShopDao
import ru.talbevia.db.room.dao.TaskCollectionDao
import ru.talbevia.db.room.dao.UserSettingsDao
import ru.talbevia.db.room.entity.BonusEntity
import ru.talbevia.db.room.entity.CardEntity
import ru.talbevia.db.room.entity.CategoryEntity
import ru.talbevia.db.room.entity.ChequeEntity
import ru.talbevia.db.room.entity.ChequeItemEntity
import ru.talbevia.db.room.entity.CouponEntity
import ru.talbevia.db.room.entity.FavoriteProductEntity
import ru.talbevia.db.room.entity.MedalEntity
import ru.talbevia.db.room.entity.MessageEntity
import ru.talbevia.db.room.entity.ProductForBonusesEntity
import ru.talbevia.db.room.entity.PromotionEntity
import ru.talbevia.db.room.entity.QuestEntity
import ru.talbevia.db.room.entity.RewardCollectionEntity
import ru.talbevia.db.room.entity.SelectedShopEntity
import ru.talbevia.db.room.entity.TaskCollectionEntity
import ru.talbevia.db.room.entity.UserSettingsEntity

/**
 * AppDatabase_Impl is the concrete class, and each abstract getter yields the DAO for its tables.
 * LocalDbModule provides a single AppDatabase, so all DAOs share one database. A new DAO needs its
 * own getter here before a repository can reach it.
 */
@Database(
    entities = [
        MessageEntity::class,
        UserSettingsEntity::class,
        SelectedShopEntity::class,
        BonusEntity::class,
        CardEntity::class,
        CategoryEntity::class,
        FavoriteProductEntity::class,
        ChequeItemEntity::class,
        PromotionEntity::class,
        CouponEntity::class,
        ProductForBonusesEntity::class,
        MedalEntity::class,
        RewardCollectionEntity::class,
        TaskCollectionEntity::class,
        QuestEntity::class,
        ChequeEntity::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Changing any listed entity changes the schema hash Room checks when it opens the database.
 * Without raising the version, an existing install fails at open. With a raise but no Migration,
 * LocalDbModule's destructive fallback wipes every table.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each getter body, and the DAO it returns is tied to this database instance,
     * so all DAOs share its connections and transactions.
     */
    abstract fun messageDao(): MessageDao

    abstract fun userSettingsDao(): UserSettingsDao

    abstract fun selectedShopDao(): SelectedShopDao

    abstract fun bonusDao(): BonusDao

    abstract fun cardDao(): CardDao

    abstract fun categoryDao(): CategoryDao

    abstract fun favoriteProductDao(): FavoriteProductDao

    abstract fun chequeItemDao(): ChequeItemDao

    abstract fun promotionDao(): PromotionDao

    abstract fun couponDao(): CouponDao

    abstract fun productsForBonusesDao(): ProductsForBonusesDao

    abstract fun medalDao(): MedalDao

    abstract fun rewardCollectionDao(): RewardCollectionDao

    abstract fun taskCollectionDao(): TaskCollectionDao

    abstract fun questDao(): QuestDao

    abstract fun chequeDao(): ChequeDao

}
