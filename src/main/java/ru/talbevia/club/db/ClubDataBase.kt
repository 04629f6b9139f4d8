/*
 * Room database that holds only the clubs table and exposes its DAO.
 */
package ru.talbevia.club.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.talbevia.club.db.room.dao.ClubDao
import ru.talbevia.club.db.room.model.ClubEntity

/**
 * The schema is not exported, so version changes fall back to destructive migration.
 */
@Database(
    entities = [
        ClubEntity::class
    ],
    version = 2,
    exportSchema = false
)
abstract class ClubDataBase : RoomDatabase() {

    abstract fun clubDao(): ClubDao

}
