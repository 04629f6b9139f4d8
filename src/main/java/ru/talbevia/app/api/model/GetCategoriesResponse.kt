/*
 * Gson target whose "value" array holds the entries CategoriesMapperImpl copies into database
 * Category objects.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetCategoriesResponse {
    @SerializedName("value")
    var value: List<CategoriesEntity> = listOf()

    class CategoriesEntity {
        @SerializedName("Id")
        var id: String = ""
        @SerializedName("Name")
        var name: String? = ""
        // The JSON key LogoUrl lands in imageUrl, the property the mapper copies.
        @SerializedName("LogoUrl")
        var imageUrl: String? = ""
        @SerializedName("Description")
        var description: String? = ""
    }
}
