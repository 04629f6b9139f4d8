/*
 * Two-way nullable conversion between models and entities, for single items and lists.
 */
package ru.talbevia.db.room.mapper.base

interface BaseMapper<M, E> {
    fun entityToModel(entity: E?): M?
    fun modelToEntity(model: M?): E?
    fun entityListToModelList(entities: List<E>?): List<M>?
    fun modelListToEntityList(models: List<M>?): List<E>?
}
