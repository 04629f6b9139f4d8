/*
 * Declares the Room database that holds the recipes and recipes-group tables and exposes one DAO
 * for each. DBModule builds it, and the repositories call these DAO getters.
 */
package ru.talbevia.recipes.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.talbevia.recipes.db.room.dao.RecipesDao
import ru.talbevia.recipes.db.room.dao.RecipesGroupDao
import ru.talbevia.recipes.db.room.entity.RecipesEntity
import ru.talbevia.recipes.db.room.entity.RecipesGroupEntity

@Database(
    entities = [
        RecipesEntity::class,
        RecipesGroupEntity::class
    ],
    version = 1,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
internal abstract class ModuleDatabase : RoomDatabase() {

    abstract fun recipesDao(): RecipesDao
    abstract fun recipesGroupDao(): RecipesGroupDao

}
