/*
 * Dagger bindings for the auth Room database, built once in singleton scope, and for a
 * DbTransaction that wraps it and that Dagger may reuse.
 */
package ru.talbevia.auth.db

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import ru.talbevia.db.DbTransaction
import ru.talbevia.db.room.DbTransactionImpl

@Module
class AuthDbModule {

    @Provides
    @Singleton
    fun appDatabase(context: Context): AuthDataBase {
        return Room.databaseBuilder(context, AuthDataBase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Reusable
    @Provides
    fun dbTransaction(authDataBase: AuthDataBase): DbTransaction {
        return DbTransactionImpl(authDataBase)
    }

    companion object {
        const val DB_NAME = "auth.db"
    }
}
