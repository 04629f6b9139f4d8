/*
 * Dagger bindings that hand out the Room-backed implementations wherever the repository interfaces
 * are injected, so callers depend only on the interfaces.
 */
package ru.talbevia.shoppinglist.db

import dagger.Binds
import dagger.Module

import ru.talbevia.shoppinglist.db.repository.PurchaseRepository
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository
import ru.talbevia.shoppinglist.db.room.repository.PurchaseRepositoryImpl
import ru.talbevia.shoppinglist.db.room.repository.ShoppingListRepositoryImpl

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun shoppingListRepository(shoppingListRepository: ShoppingListRepositoryImpl): ShoppingListRepository

    @Binds
    abstract fun purchaseRepository(purchaseRepository: PurchaseRepositoryImpl): PurchaseRepository

}
