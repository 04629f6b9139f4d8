/*
 * Provides the catalog's Room database as a singleton stored in the catalog.db file.
 */
package ru.talbevia.catalog.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talbevia.catalog.db.CatalogDataBase

@Module
class CatalogLocalDbModule {

    /**
     * Without a migration for a schema change, Room drops and recreates the tables, so the cached
     * catalog is lost rather than the app crashing.
     */
    @Provides
    @Singleton
    fun catalogDatabase(context: Context): CatalogDataBase =
        Room.databaseBuilder(context, CatalogDataBase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()

    companion object {
        const val DB_NAME = "catalog.db"
    }

}
