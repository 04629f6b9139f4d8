/*
 * Gson model for a task-collection reply. The "value" array becomes a list of TaskCollection
 * entries mapped by @SerializedName, with start and finish dates kept as raw strings.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetTaskCollectionListResponse {
    @SerializedName("value")
    var value: List<TaskCollection> = ArrayList()

    /**
     * All parameters have defaults, so Gson builds each entry through the no-arg constructor. Only
     * id is non-nullable, so a missing Id reads as an empty string.
     */
    data class TaskCollection(
        @SerializedName("Name")
        var name: String? = "",

        @SerializedName("Id")
        var id: String = "",

        @SerializedName("ExternalId")
        var externalId: String? = "",

        @SerializedName("Description")
        var description: String? = "",

        @SerializedName("IsActive")
        var isActive: Boolean? = false,

        @SerializedName("IconUrl")
        var iconUrl: String? = "",

        @SerializedName("PartnerId")
        var partnerId: String? = "",

        @SerializedName("StartDate")
        var startDate: String? = "",

        @SerializedName("FinishDate")
        var finishDate: String? = "",

        @SerializedName("AllowSelectTask")
        var allowSelectTask: Boolean? = false,

        @SerializedName("AllowCancelTask")
        var allowCancelTask: Boolean? = false
    )
}
