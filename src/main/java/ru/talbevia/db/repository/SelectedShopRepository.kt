/*
 * Declares SelectedShop storage keyed by String, with a nullable id lookup and deletion of all
 * rows or by user id.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.model.SelectedShop
import ru.talbevia.db.repository.base.ModelRepository

interface SelectedShopRepository : ModelRepository<SelectedShop, String> {
    fun getById(id: String): SelectedShop?

    fun deleteAll()

    fun deleteByUserId(id: String)
}
