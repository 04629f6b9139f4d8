/*
 * Contract for storing shopping list models under string ids, with single-row and whole-table
 * reads and deletions.
 */
package ru.talbevia.shoppinglist.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shoppinglist.model.ShoppingListModel

interface ShoppingListRepository : ModelRepository<ShoppingListModel, String> {

    fun deleteById(id: String)

    fun getById(id: String): ShoppingListModel

    fun getAll(): List<ShoppingListModel>

    fun deleteAll()
}
