/*
 * Dagger module that builds one Room database for the component and wraps that same instance in
 * the DbTransaction implementation.
 */
package ru.talbevia.shoppinglist.db

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talbevia.db.DbTransaction
import ru.talbevia.db.room.DbTransactionImpl

@Module
class DbModule {

    private val dbName = "shoppinglist.db"

    @Provides
    @Singleton
    fun appDatabase(context: Context) : ModuleDatabase {
        // A schema version change without a matching migration drops and recreates the tables, so
        // all stored lists and purchases are lost.
        return Room.databaseBuilder(context, ModuleDatabase::class.java, dbName)
                .fallbackToDestructiveMigration()
                .build()
    }

    @Provides
    @Singleton
    fun dbTransaction(moduleDatabase: ModuleDatabase): DbTransaction {
        return DbTransactionImpl(moduleDatabase)
    }

}
