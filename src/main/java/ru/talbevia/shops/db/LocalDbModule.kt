/*
 * Dagger module that builds one database instance and one transaction wrapper around it, so every
 * consumer of DbTransaction uses the same database.
 */
package ru.talbevia.shops.db

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talbevia.db.DbTransaction
import ru.talbevia.db.room.DbTransactionImpl

@Module
class LocalDbModule {

    companion object {
        const val DB_NAME = "shops.db"
    }

    /**
     * When a schema change has no migration, Room drops and recreates the tables, losing all
     * stored rows.
     */
    @Provides
    @Singleton
    fun appDatabase(context: Context): AppDatabase = Room
        .databaseBuilder(
            context,
            AppDatabase::class.java,
            DB_NAME
        )
        .fallbackToDestructiveMigration()
        .build()

    @Singleton
    @Provides
    fun dbTransaction(appDatabase: AppDatabase): DbTransaction =
        DbTransactionImpl(appDatabase)
}
