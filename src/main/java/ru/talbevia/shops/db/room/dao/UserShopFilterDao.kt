/*
 * Room lookups of stored user shop filters, either by row id or by user id.
 */
package ru.talbevia.shops.db.room.dao

import androidx.room.Dao
import androidx.room.Query

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.shops.db.entity.UserShopFilterEntity

@Dao
interface UserShopFilterDao : BaseDao<UserShopFilterEntity> {

    @Query("SELECT * FROM user_shop_filter where id = :id")
    fun getById(id: Long): UserShopFilterEntity

    /**
     * userId is indexed in the entity, so this lookup can use the index.
     */
    @Query("SELECT * FROM user_shop_filter where userId = :userId")
    fun getByUser(userId: String): UserShopFilterEntity
}
