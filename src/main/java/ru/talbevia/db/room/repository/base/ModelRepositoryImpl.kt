/*
 * Implements writes for any model and entity pair: each method converts models with the mapper a
 * subclass supplies and passes the result to its dao. List variants convert and hand over the
 * whole list in one call each. A null from the mapper becomes a NullPointerException before the
 * DAO is reached.
 */
package ru.talbevia.db.room.repository.base

import androidx.room.RoomDatabase

import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.base.EntityWithId
import ru.talbevia.db.room.mapper.base.BaseMapper

abstract class ModelRepositoryImpl<Model : ModelWithId<Id>, Entity : EntityWithId<Id>, Id : Any> protected constructor(appDatabase: RoomDatabase) : RepositoryImpl(appDatabase), ModelRepository<Model, Id> {

    abstract val dao: BaseDao<Entity>

    abstract val mapper: BaseMapper<Model, Entity>

    /**
     * Declared nullable here so that subclasses may narrow the return type to non-null.
     */
    abstract fun loadById(id: Id): Model?

    override fun insert(model: Model) {
        val id = mapper.modelToEntity(model)
        dao.insert(id!!)
    }

    override fun insert(models: List<Model>) {
        val list = mapper.modelListToEntityList(models)
        dao.insert(list!!)
    }

    override fun update(model: Model) {
        dao.update(mapper.modelToEntity(model)!!)
    }

    override fun update(models: List<Model>) {
        dao.update(mapper.modelListToEntityList(models)!!)
    }

    override fun delete(model: Model) {
        dao.delete(mapper.modelToEntity(model)!!)
    }

    override fun delete(models: List<Model>) {
        dao.delete(mapper.modelListToEntityList(models)!!)
    }
}
