/*
 * Gson model whose "value" array becomes FavoritesProductsEntity items, with LogoUrl and
 * FinishDateDisplay mapped to imageUrl and finishDate.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetFavoritesProductsResponse {

    @SerializedName("value")
    var value: List<FavoritesProductsEntity> = listOf()

    /**
     * Fields default to empty strings but stay nullable, because an explicit JSON null overrides
     * the default.
     */
    class FavoritesProductsEntity(
            @SerializedName("Id")
            var id: String? = "",

            @SerializedName("Name")
            var name: String? = "",

            @SerializedName("LogoUrl")
            var imageUrl: String? = "",

            @SerializedName("Description")
            var description: String? = "",

            @SerializedName("FinishDateDisplay")
            var finishDate: String? = ""
    )
}
