/*
 * Serializes a ShopFilter to a JSON string with Gson and parses it back, building a new Gson on
 * each call.
 */
package ru.talbevia.shops.db.room.mapper

import com.google.gson.Gson
import ru.talbevia.shops.db.room.model.ShopFilter

abstract class UserShopFilterJsonMapper {

    fun modelToEntity(model: ShopFilter): String {
        val gson = Gson()
        return gson.toJson(model)
    }

    fun entityToModel(entity: String): ShopFilter {
        val gson = Gson()
        return gson.fromJson(entity, ShopFilter::class.java)
    }
}
