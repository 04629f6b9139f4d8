/*
 * Dagger module that builds one club Room database and a transaction helper that wraps it.
 */
package ru.talbevia.club.db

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
        const val DB_NAME = "club.db"
    }

    @Provides
    @Singleton
    fun clubDatabase(context: Context): ClubDataBase {
        // No migrations are supplied, so any change to the schema version drops and recreates the
        // tables, losing cached clubs and their stored discounts.
        return Room.databaseBuilder(
            context, ClubDataBase::class.java,
            DB_NAME
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun dbTransaction(clubDataBase: ClubDataBase): DbTransaction = DbTransactionImpl(clubDataBase)

}
