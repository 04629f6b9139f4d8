/*
 * Declares list, save, nullable lookup by id and clear operations for BonusEntity rows.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.room.entity.BonusEntity

interface BonusRepository {

    fun getAll(): List<BonusEntity>

    fun save(items: List<BonusEntity>)

    fun loadById(id: String): BonusEntity?


    fun deleteAll()
}
