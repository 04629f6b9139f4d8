/*
 * Gson model that reads the "value" array into a list of ShopEntity objects.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

import ru.talbevia.shops.api.model.ShopEntity

class GetShopsWithSelectedCouponResponse {
    @SerializedName("value")
    var value = listOf<ShopEntity>()
}
