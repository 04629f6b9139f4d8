/*
 * Wraps the shop-service list that Gson reads from the lowercase value key.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class ShopServiceResponse constructor(
    @SerializedName("value")            val list: List<ShopServiceEntity>
)
