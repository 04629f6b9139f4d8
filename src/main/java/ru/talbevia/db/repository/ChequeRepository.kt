package ru.talbevia.db.repository

import ru.talbevia.db.model.Cheque
import ru.talbevia.db.repository.base.ModelRepository

interface ChequeRepository : ModelRepository<Cheque, String> {

    /**
     * Takes no id, unlike loadById, and it returns null when no cheque is stored.
     */
    fun getCheque(): Cheque?

    fun getAll(): List<Cheque>
    fun loadById(id: String): Cheque

    fun deleteAll()
}
