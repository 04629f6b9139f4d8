/*
 * Copies favorite products between FavoriteProduct models and FavoriteProductEntity rows field by
 * field, and the list methods run the single-item conversions over each element. The finish date
 * is the only field whose form changes: the row keeps it as the text of its epoch milliseconds,
 * and empty text stands for no date.
 */
package ru.talbevia.db.room.mapper

import java.util.Date

import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.db.room.entity.FavoriteProductEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

abstract class FavoriteProductMapper: BaseMapper<FavoriteProduct,
        FavoriteProductEntity> {
    
    fun entitiesToModels(entities: List<FavoriteProductEntity>):
            List<FavoriteProduct> {
        // The result keeps input order with one entry per element, so an empty input gives an
        // empty list.
        val result = arrayListOf<FavoriteProduct>()
        
        entities.map {
            result += entityToModel(it)
        }
        
        return result
    }
    
    fun modelsToEntities(models: List<FavoriteProduct>):
            List<FavoriteProductEntity> {
        val result = arrayListOf<FavoriteProductEntity>()
        
        models.map {
            result += modelToEntity(it)
        }
        
        return result
    }
    
    fun entityToModel(entity: FavoriteProductEntity): FavoriteProduct {
        val favoriteProduct = FavoriteProduct()
        
        favoriteProduct.id = entity.id
        favoriteProduct.name = entity.name
        favoriteProduct.imageUrl = entity.imageUrl
        favoriteProduct.description = entity.description
        favoriteProduct.finishDate = stringToDate(entity.finishDate)
        
        return favoriteProduct
    }
    
    fun modelToEntity(model: FavoriteProduct): FavoriteProductEntity {
        val favoriteProduct = FavoriteProductEntity()
        
        favoriteProduct.id = model.id
        favoriteProduct.name = model.name
        favoriteProduct.imageUrl = model.imageUrl
        favoriteProduct.description = model.description
        favoriteProduct.finishDate = dateToString(model.finishDate)
        
        return favoriteProduct
    }
    
    private fun stringToDate(date: String?): Date? =
        if(date.isNullOrEmpty()) {
            null
        } else {
            // The text is the epoch milliseconds that dateToString writes, as DateMapper keeps
            // dates, so no locale changes it and the seconds stay.
            Date(date.toLong())
        }
    
    private fun dateToString(date: Date?): String =
        date?.let {
            date.time.toString()
        } ?: ""
}
