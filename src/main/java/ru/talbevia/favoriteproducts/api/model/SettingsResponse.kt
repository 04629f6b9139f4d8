/*
 * Gson maps a settings reply into these classes: the outer object holds an optional list under the
 * JSON key "value", and each element carries an id, an external id, a maximum entry count and
 * article, subgroup and group list references, all as strings.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("value")
    var value: List<SettingsResponseItem>? = null
) {
    /**
     * Gson can still leave id and externalId null when the JSON omits them, because it skips
     * Kotlin's null checks.
     */
    data class SettingsResponseItem(
        @SerializedName("Id")
        var id: String,
        @SerializedName("ExternalId")
        var externalId: String,
        @SerializedName("MaximumEntries")
        var maximumEntries: String? = null,
        @SerializedName("ArticleListId")
        var articleListId: String? = null,
        @SerializedName("ArticleListExternalId")
        var articleListExternalId: String? = null,
        @SerializedName("ArticleSubGroupListId")
        var articleSubGroupListId: String? = null,
        @SerializedName("ArticleSubGroupListExternalId")
        var articleSubGroupListExternalId: String? = null,
        @SerializedName("ArticleGroupListId")
        var articleGroupListId: String? = null,
        @SerializedName("ArticleGroupListExternalId")
        var articleGroupListExternalId: String? = null
    )
}
