/*
 * Reads and clears reward quests, exposed as RewardCollection models. It uses the
 * RewardCollectionDao from AppDatabase but calls its RewardQuest queries. Results are converted
 * with RewardCollectionMapper, the mapper RewardCollectionRepositoryImpl also uses.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.RewardCollection
import ru.talbevia.db.repository.RewardQuestRepository
import ru.talbevia.db.room.dao.RewardCollectionDao
import ru.talbevia.db.room.entity.RewardCollectionEntity
import ru.talbevia.db.room.mapper.RewardCollectionMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class RewardQuestRepositoryImpl @Inject constructor(
    rewardCollectionMapper: RewardCollectionMapper,
    appDatabase: AppDatabase
) : ModelRepositoryImpl<RewardCollection, RewardCollectionEntity, String>(appDatabase),
    RewardQuestRepository {

    override val mapper: RewardCollectionMapper = rewardCollectionMapper
    /**
     * Same DAO type as in RewardCollectionRepositoryImpl. Here only getRewardQuestById,
     * getAllRewardQuest and deleteAllRewardQuest are called.
     */
    override val dao : RewardCollectionDao = appDatabase.rewardCollectionDao()

    /**
     * Объект по идентификатору
     * @return объект RewardCollection
     */
    override fun loadById(id: String): RewardCollection =
        mapper.entityToModel(dao.getRewardQuestById(id))!!


    /**
     * Список всех объектов
     * @return список RewardCollection
     */
    override fun getAll(): List<RewardCollection> =
        mapper.entityListToModelList(dao.getAllRewardQuest())!!


    /**
     * Удалить  все объекты
     */
    override fun deleteAll() {
        // Deletes through the RewardQuest variant, whereas the collection repository calls
        // deleteAllRewardCollection.
        dao.deleteAllRewardQuest()
    }

}
