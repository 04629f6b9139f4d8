/*
 * Declares saving, listing (all or by cheque id) and deleting of ChequeItem rows.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.model.ChequeItem

interface ChequeItemRepository {

    fun getAll(): List<ChequeItem>

    fun save(items: List<ChequeItem>)

    fun getAllByChequeId(id: String): List<ChequeItem>

    fun deleteAllById(id: String)

    fun deleteAll()
}
