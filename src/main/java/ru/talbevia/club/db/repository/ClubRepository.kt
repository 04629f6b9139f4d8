/*
 * Repository contract for stored clubs, with Flowable and blocking reads plus updates for
 * membership and discounts.
 */
package ru.talbevia.club.db.repository

import io.reactivex.Flowable
import ru.talbevia.club.model.ClubModel
import ru.talbevia.db.repository.base.ModelRepository

/**
 * Репозиторий клубов
 */

interface ClubRepository : ModelRepository<ClubModel, String> {

    fun getAllRx(): Flowable<List<ClubModel>>
    fun getAll(): List<ClubModel>
    fun getAllForUserRx(): Flowable<List<ClubModel>>
    fun getAllForUser(): List<ClubModel>
    fun updateListMember(id: String, isListMember: Boolean)
    fun getByIdRx(id: String): Flowable<ClubModel>
    /**
     * The result is nullable, so callers must handle a missing club.
     */
    fun getById(id: String): ClubModel?
    fun deleteAll()
    /**
     * Stores a discount string and its date for one club; the overload below also sets settingId.
     */
    fun updateUserDiscount(id: String, discount: String, dateDiscount: Long)
    fun updateUserDiscount(id: String, discount: String, dateDiscount: Long, settingId: String?)

}
