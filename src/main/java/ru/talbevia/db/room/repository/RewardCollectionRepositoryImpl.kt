/*
 * Provides RewardCollection models from RewardCollectionDao, calling only its queries named with a
 * RewardCollection suffix, and converts each result with RewardCollectionMapper. getAllRx keeps
 * the list live by mapping every emission of the DAO's reactive query before exposing it as an
 * Observable.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.RewardCollection
import ru.talbevia.db.repository.RewardCollectionRepository
import ru.talbevia.db.room.dao.RewardCollectionDao
import ru.talbevia.db.room.entity.RewardCollectionEntity
import ru.talbevia.db.room.mapper.RewardCollectionMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class RewardCollectionRepositoryImpl @Inject constructor(
    rewardCollectionMapper: RewardCollectionMapper,
    appDatabase: AppDatabase
) : ModelRepositoryImpl<RewardCollection, RewardCollectionEntity, String>(appDatabase), RewardCollectionRepository {

    override val mapper: RewardCollectionMapper = rewardCollectionMapper
    /**
     * RewardQuestRepositoryImpl uses this same DAO type through its RewardQuest queries, while
     * this class calls only the RewardCollection variants.
     */
    override val dao : RewardCollectionDao = appDatabase.rewardCollectionDao()

    /**
     * Объект по идентификатору
     * @return объект RewardCollection
     */
    override fun loadById(id: String): RewardCollection =
        mapper.entityToModel(dao.getRewardCollectionById(id))!!


    /**
     * Список всех объектов
     * @return список RewardCollection
     */
    override fun getAll(): List<RewardCollection> =
        mapper.entityListToModelList(dao.getAllRewardCollection())!!

    /**
     * A null mapper result inside map throws through !!, which RxJava turns into onError, ending
     * the subscription.
     */
    override fun getAllRx(): Observable<List<RewardCollection>> =
        dao.getAllRxRewardCollection()
            .map { it: List<RewardCollectionEntity> -> mapper.entityListToModelList(it)!! }
            .toObservable()

    /**
     * Удалить  все объекты
     */
    override fun deleteAll() {
        dao.deleteAllRewardCollection()
    }

}
