/*
 * Room database with a single profile table and its DAO. Raising the version wipes stored rows,
 * because ProfileDbModule builds it with destructive fallback.
 */
package ru.talbevia.profile.db.room

import androidx.room.Database
import androidx.room.RoomDatabase

import ru.talbevia.profile.db.room.dao.ProfileDao
import ru.talbevia.profile.db.room.entity.ProfileEntity

@Database(entities = [ProfileEntity::class], version = 7, exportSchema = false)
abstract class ProfileDataBase: RoomDatabase() {

    abstract fun profileDao(): ProfileDao

}
