/*
 * Dagger module that builds one Room database file, app.db, and the DbTransaction wrapper over
 * that same instance.
 */
package ru.talbevia.db

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talbevia.db.room.DbTransactionImpl

@Module
class LocalDbModule {

    @Provides
    @Singleton
    fun appDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun dbTransaction(appDatabase: AppDatabase): DbTransaction = DbTransactionImpl(appDatabase)

    companion object {
        const val DB_NAME = "app.db"
    }
}
