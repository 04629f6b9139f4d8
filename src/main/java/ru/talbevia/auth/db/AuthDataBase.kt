/*
 * Room database that holds only AuthInfoEntity rows and exposes their DAO.
 */
package ru.talbevia.auth.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ru.talbevia.auth.db.room.dao.AuthInfoDao
import ru.talbevia.auth.db.room.entity.AuthInfoEntity

/**
 * Changing the version wipes stored data, because the builder uses destructive migration.
 */
@Database(entities = [AuthInfoEntity::class], version = 5, exportSchema = false)
abstract class AuthDataBase : RoomDatabase() {
    abstract fun authInfoDao(): AuthInfoDao
}
