/*
 * Dagger module that supplies the Android context passed into its constructor and a singleton
 * shopping list API worker. The worker is built from the shared Retrofit instance and response
 * converter, and the module also pulls in the database and repository modules.
 */
package ru.talbevia.shoppinglist

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.shoppinglist.api.Api
import ru.talbevia.shoppinglist.api.DefaultShoppingListApiWorker
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker
import ru.talbevia.shoppinglist.db.DbModule
import ru.talbevia.shoppinglist.db.RepositoryModule

@Module(includes = [DbModule::class, RepositoryModule::class])
class ShoppingListModule(private val context: Context) {

    @Provides
    fun context(): Context {
        return context
    }

    @Singleton
    @Provides
    @JvmName("apiWorker\$shoppinglist_release")
    internal fun apiWorker(retrofit: Retrofit, responseConverter: ResponseConverter): ShoppingListApiWorker {
        // Retrofit builds the Api implementation from the interface's annotations, and @Singleton
        // keeps it to one instance per component.
        val api = retrofit.create(Api::class.java)
        return DefaultShoppingListApiWorker(api, responseConverter)
    }
}
