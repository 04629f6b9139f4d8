/*
 * Room-backed shopping list repository: reads pass ShoppingListDao entities through
 * ShoppingListMapper into ShoppingListModel objects, and deletes call the DAO directly. Reads
 * assert the mapped result with !!, so a null mapping throws NullPointerException.
 */
package ru.talbevia.shoppinglist.db.room.repository

import javax.inject.Inject
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.shoppinglist.db.ModuleDatabase
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository
import ru.talbevia.shoppinglist.db.room.dao.ShoppingListDao
import ru.talbevia.shoppinglist.db.room.entity.ShoppingListEntity
import ru.talbevia.shoppinglist.db.room.mapper.ShoppingListMapper
import ru.talbevia.shoppinglist.db.room.mapper.shoppingListMapper
import ru.talbevia.shoppinglist.model.ShoppingListModel

class ShoppingListRepositoryImpl @Inject constructor(moduleDatabase: ModuleDatabase)
    : ModelRepositoryImpl<ShoppingListModel, ShoppingListEntity, String>(moduleDatabase), ShoppingListRepository {

    /**
     * The DAO comes from moduleDatabase.purchaseListDao(), typed as ShoppingListDao, and is taken
     * once at construction.
     */
    override val dao: ShoppingListDao = moduleDatabase.purchaseListDao()
    override val mapper: ShoppingListMapper = shoppingListMapper

    override fun loadById(id: String): ShoppingListModel {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getAll(): List<ShoppingListModel> {
        return mapper.entityListToModelList(dao.getAllLists())!!
    }

    override fun deleteById(id: String) {
        dao.deleteById(id)
    }

    override fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Delegates to loadById, so both lookups share the same non-null assertion.
     */
    override fun getById(id: String): ShoppingListModel {
        return loadById(id)
    }

}
