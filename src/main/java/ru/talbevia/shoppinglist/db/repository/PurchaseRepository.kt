/*
 * Contract for storing purchase models under string ids, with reads and deletions that cover
 * either one list or every purchase.
 */
package ru.talbevia.shoppinglist.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shoppinglist.model.PurchaseModel

interface PurchaseRepository : ModelRepository<PurchaseModel, String> {

    fun deleteById(id: String)

    fun getAllPurchases(): List<PurchaseModel>

    fun getAllByPurchaseListId(id: String): List<PurchaseModel>

    fun deleteAll()

    fun deleteAllByPurchaseListId(id: String)
}
