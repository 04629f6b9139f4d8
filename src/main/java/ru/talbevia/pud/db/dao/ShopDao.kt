package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.util.performSuspending
import unnamed.ShopFacilityDaoImpl
import unnamed.ShopClearCallback

@Dao
interface ShopDao {
    @Transaction
    suspend fun clear() {
        // Three write steps, run one after another on the implementation's database.
        val dao = this as ShopFacilityDaoImpl
        // These steps run strictly in the order written, each awaiting the previous one. The cast
        // requires ShopFacilityDaoImpl.
        performSuspending(dao.database, false, true, ShopClearCallback(20))
        performSuspending(dao.database, false, true, ShopClearCallback(19))
        performSuspending(dao.database, false, true, ShopClearCallback(18))
    }
}
