package ru.talbevia.db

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

/**
 * Room generates the concrete class, and each abstract getter yields the DAO for its tables.
 * LocalDbModule provides a single AppDatabase, so all DAOs share one database. A new DAO needs its
 * own getter here before a repository can reach it.
 */
abstract class AppDatabase : RoomDatabase() {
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
