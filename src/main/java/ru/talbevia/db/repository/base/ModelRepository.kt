/*
 * Declares single and batch insert, delete and update for repositories whose models carry an id of
 * type Id.
 */
package ru.talbevia.db.repository.base

import ru.talbevia.db.model.base.ModelWithId

interface ModelRepository<out Model : ModelWithId<Id>, Id : Any> : Repository {

  fun insert(model: @UnsafeVariance Model)
  fun insert(models: List<@UnsafeVariance Model>)

  fun delete(model: @UnsafeVariance Model)
  fun delete(models: List<@UnsafeVariance Model>)

  fun update(model: @UnsafeVariance Model)
  fun update(models: List<@UnsafeVariance Model>)
}
