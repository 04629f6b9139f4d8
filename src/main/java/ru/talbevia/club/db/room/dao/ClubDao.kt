/*
 * Room DAO for the clubs table; each read comes in a Flowable form, which Room re-emits whenever
 * the table changes, and in a blocking form.
 */
package ru.talbevia.club.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.club.db.room.model.ClubEntity
import ru.talbevia.db.room.dao.base.BaseDao

@Dao
interface ClubDao : BaseDao<ClubEntity> {

    // Получить все клубы
    @Query(QueryBuilder.SELECT_CLUBS)
    fun getAllRx(): Flowable<List<ClubEntity>>

    /**
     * Blocking read; Room rejects it on the main thread because the database builder does not
     * allow main-thread queries.
     */
    @Query(QueryBuilder.SELECT_CLUBS)
    fun getAll(): List<ClubEntity>

    // Получить все клубы персональные для юзера
    @Query(QueryBuilder.SELECT_USER_CLUBS)
    fun getAllForUserRx(): Flowable<List<ClubEntity>>

    /**
     * Runs the same query as the Rx variant once and returns the result directly.
     */
    @Query(QueryBuilder.SELECT_USER_CLUBS)
    fun getAllForUser(): List<ClubEntity>

    // Обновить статус листа
    @Query(QueryBuilder.UPDATE_CLUBS_LIST_MEMBER)
    fun updateListMember(id: String, isListMember: Boolean)

    // Получить клуб
    @Query(QueryBuilder.SELECT_CLUB)
    fun getByIdRx(id: String): Flowable<ClubEntity>

    /**
     * Returns null when no row matches, whereas the Flowable variant above simply emits nothing in
     * that case.
     */
    @Query(QueryBuilder.SELECT_CLUB)
    fun getById(id: String): ClubEntity?

    // Удалить все клубы
    @Query(QueryBuilder.DELETE_CLUBS)
    fun deleteAll()

    // Скидка пользователя
    @Query(QueryBuilder.UPDATE_CLUBS_DISCOUNT)
    fun updateUserDiscount(id: String, discount: String, dateDiscount: Long)

    // Скидка пользователя
    @Query(QueryBuilder.UPDATE_CLUBS_DISCOUNT_WITH_SETTING_ID)
    fun updateUserDiscount(id: String, discount: String, dateDiscount: Long, settingId: String?)

}
