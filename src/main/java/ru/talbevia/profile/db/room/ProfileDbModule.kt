/*
 * Dagger module that builds the one profile Room database file and a DbTransaction over that same
 * instance.
 */
package ru.talbevia.profile.db.room

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talbevia.db.DbTransaction
import ru.talbevia.db.room.DbTransactionImpl

@Module
class ProfileDbModule {

    companion object {
        const val DB_NAME = "profile.db"
    }

    /**
     * No migrations are registered, so on a version mismatch Room drops and recreates the tables
     * and the saved profile is lost.
     */
    @Provides
    @Singleton
    fun appDatabase(context: Context): ProfileDataBase =
        Room.databaseBuilder(context, ProfileDataBase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * The transaction helper must wrap the singleton database so that its transactions cover the
     * DAO writes.
     */
    @Provides
    @Singleton
    fun dbTransaction(profileDataBase: ProfileDataBase): DbTransaction = DbTransactionImpl(profileDataBase)


}
