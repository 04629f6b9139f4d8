/*
 * Reads categories through CategoryDao and converts them to Category models with CategoryMapper,
 * either synchronously or as an Rx Single for one id.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Category
import ru.talbevia.db.repository.CategoryRepository
import ru.talbevia.db.room.dao.CategoryDao
import ru.talbevia.db.room.entity.CategoryEntity
import ru.talbevia.db.room.mapper.CategoryMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

class CategoryRepositoryImpl @Inject constructor(
    categoryMapper: CategoryMapper,
    appDatabase: AppDatabase
) :
    ModelRepositoryImpl<Category, CategoryEntity, String>(appDatabase), CategoryRepository {

    override val mapper: CategoryMapper = categoryMapper
    override val dao: CategoryDao = appDatabase.categoryDao()

    /**
     * The !! throws NullPointerException if the mapper returns null for the list.
     */
    override fun getAll(): List<Category> = mapper.entityListToModelList(dao.getAll())!!

    /**
     * A null from the mapper makes !! throw in map, so the Single fails with that error instead of
     * emitting.
     */
    override fun getByIdRX(id: String): Single<Category> =
        dao.getByIdRX(id).map { it: CategoryEntity -> mapper.entityToModel(it)!! }

    override fun loadById(id: String): Category = mapper.entityToModel(dao.getById(id))!!

    override fun deleteAll() {
        dao.deleteAll()
    }

}
