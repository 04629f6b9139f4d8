/*
 * Serves task collections from the database, using the DAO taken from AppDatabase and converting
 * rows to models with the injected mapper. Inserts, updates and deletes are inherited from
 * ModelRepositoryImpl and run through the same dao and mapper set in init. With the singleton
 * scope, each injector component shares one instance.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.TaskCollection
import ru.talbevia.db.repository.TaskCollectionRepository
import ru.talbevia.db.room.dao.TaskCollectionDao
import ru.talbevia.db.room.entity.TaskCollectionEntity
import ru.talbevia.db.room.mapper.TaskCollectionMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class TaskCollectionRepositoryImpl @Inject
constructor(taskCollectionMapper: TaskCollectionMapper, appDatabase: AppDatabase) : ModelRepositoryImpl<TaskCollection, TaskCollectionEntity, String>(appDatabase), TaskCollectionRepository {
    override val dao: TaskCollectionDao
    override val mapper: TaskCollectionMapper

    // Both overridden properties are assigned here because every inherited write method reads dao
    // and mapper.
    init {
        this.dao = appDatabase.taskCollectionDao()
        this.mapper = taskCollectionMapper
    }

    // If the mapper yields null, the !! throws NullPointerException, so callers never receive
    // null.
    override fun loadById(id: String): TaskCollection {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun loadByIdRx(id: String): Observable<TaskCollection> {
        // Each value the DAO emits is mapped to a model, and the result is converted to an
        // Observable to match the interface.
        return dao.getByIdRx(id).map({ it -> mapper.entityToModel(it)!! }).toObservable()
    }

    override fun getAll(): List<TaskCollection> {
        return mapper.entityListToModelList(dao.getAll())!!
    }

    override fun getAllSort(): List<TaskCollection> {
        return mapper.entityListToModelList(dao.getAllSort())!!
    }

    override fun deleteAll() {
        dao.deleteAll()
    }

    // The count stream is passed through unmapped because it carries a plain Long, not an entity.
    override fun getCountNewRX(): Observable<Long> {
        return dao.getCountNewMasterClassRX().toObservable()
    }

    override fun getAllNew(): List<TaskCollection> {
        return mapper.entityListToModelList(dao.getAllNew())!!
    }
}
