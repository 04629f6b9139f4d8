/*
 * Gson target for the recipe-groups response, whose value array feeds RecipesGroupMapper.
 */
package ru.talbevia.recipes.api.model

import com.google.gson.annotations.SerializedName

class GetRecipesGroupResponse {
    @SerializedName("value")
    var value: List<RecipesGroup>? = listOf()

    /**
     * Keys missing from the JSON leave these defaults; StartDate and EndDate stay raw strings for
     * the mapper to parse.
     */
    data class RecipesGroup(
            @SerializedName("Id")
            var id: String = "",

            @SerializedName("IsActive")
            var active: Boolean = false,

            @SerializedName("Name")
            var name: String = "",

            @SerializedName("StartDate")
            var startDate: String = "",

            @SerializedName("EndDate")
            var endDate: String = "",

            @SerializedName("IconUrl")
            var icon: String = ""
    )
}
