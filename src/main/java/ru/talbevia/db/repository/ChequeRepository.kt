package ru.talbevia.db.repository

import ru.talbevia.db.model.Cheque
import ru.talbevia.db.repository.base.ModelRepository

interface ChequeRepository : ModelRepository<Cheque, String> {

    /**
     * Takes no id, unlike loadById, and its return type is non-null.
     */
    fun getCheque(): Cheque

    fun getAll(): List<Cheque>
    fun loadById(id: String): Cheque

    fun deleteAll()
}
