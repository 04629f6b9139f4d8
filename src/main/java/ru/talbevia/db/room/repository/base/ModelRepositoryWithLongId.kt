package ru.talbevia.db.room.repository.base

import androidx.room.RoomDatabase

import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.room.entity.base.EntityWithId

abstract class ModelRepositoryWithLongId<Model : ModelWithId<Long>, Entity : EntityWithId<Long>> protected constructor(appDatabase: RoomDatabase) : ModelRepositoryImpl<Model, Entity, Long>(appDatabase) {

    // Stores the generated row id back into the model
    override fun insert(model: Model) {
        val id = mapper.modelToEntity(model)
        // Room returns the new rowid, so the caller's model carries its key right after the call.
        model.id = dao.insert(id!!)
    }

    // Stores the generated row ids back into the models, in order
    override fun insert(models: List<Model>) {
        val list = mapper.modelListToEntityList(models)
        val ls = dao.insert(list!!)
        // Needs one returned id per model; a shorter result throws IndexOutOfBoundsException.
        for (i in models.indices) {
            models[i].id = ls[i]
        }
    }
}
