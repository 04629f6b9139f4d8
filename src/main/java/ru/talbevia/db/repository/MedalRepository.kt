/*
 * Declares Medal storage keyed by String; loadById's return type is non-null.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.model.Medal
import ru.talbevia.db.repository.base.ModelRepository

interface MedalRepository : ModelRepository<Medal, String> {
    fun getAll(): List<Medal>

    fun loadById(id: String): Medal

    fun deleteAll()
}
