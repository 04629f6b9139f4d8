/*
 * Supplies the Room database and a transaction helper to Dagger. Both are singletons, so the
 * transaction helper wraps the same database instance that the repositories read through.
 */
package ru.talbevia.recipes.db

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.room.DbTransactionImpl

@Module
internal class DBModule {
    companion object {
        /**
         * This is the file name Room opens or creates for this module's data.
         */
        const val DB_NAME = "recipes.db"
    }

    @Singleton
    @Provides
    fun appDatabase(context: Context): ModuleDatabase =
        Room.databaseBuilder(context, ModuleDatabase::class.java, DB_NAME)
            // Drops and recreates the database when no migration is available
            .fallbackToDestructiveMigration()
            .build()


    @Singleton
    @Provides
    fun dbTransaction(moduleDatabase: ModuleDatabase): DbTransaction =
        DbTransactionImpl(moduleDatabase)
}
