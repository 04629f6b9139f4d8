/*
 * Gson target for the recipes response: a value array of recipe objects read by capitalized JSON
 * keys and consumed by RecipesMapper.
 */
package ru.talbevia.recipes.api.model

import com.google.gson.annotations.SerializedName

class GetRecipesResponse {
    @SerializedName("value")
    var value: List<Recipes>? = listOf()

    /**
     * Information lands in cookingTime, the one nullable field, and ContentUrl in youTubeUrl; date
     * fields stay strings until RecipesMapper parses them.
     */
    data class Recipes(
            @SerializedName("Id")
            var id: String = "",

            @SerializedName("IsActive")
            var active: Boolean = false,

            @SerializedName("Name")
            var name: String = "",

            @SerializedName("Description")
            var description: String = "",

            @SerializedName("StartDate")
            var startDate: String = "",

            @SerializedName("EndDate")
            var endDate: String = "",

            @SerializedName("IconUrl")
            var icon: String = "",

            @SerializedName("Information")
            var cookingTime: String? = "",

            @SerializedName("ContentUrl")
            var youTubeUrl: String = ""
    )
}
