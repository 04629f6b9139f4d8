/*
 * Gson model for a reward-list reply. The JSON "value" array is read into a list of Reward
 * objects, and each key binds to a property through @SerializedName. Dates, URLs and type codes
 * stay as the raw values sent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetRewardListResponse {
    /**
     * Stays an empty list when the reply has no "value" key, because Gson keeps this initializer.
     */
    @SerializedName("value")
    var value: List<Reward> = ArrayList()

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves absent
     * keys at these defaults. An explicit JSON null still arrives as null, which the nullable
     * types allow.
     */
    data class Reward(
            @SerializedName("Name")
            var name: String? = "",

            @SerializedName("Id")
            var id: String? = "",

            @SerializedName("ExternalId")
            var externalId: String? = "",

            @SerializedName("Description")
            var description: String? = "",

            @SerializedName("IsActive")
            var isActive: Boolean? = false,

            @SerializedName("IconUrl")
            var iconUrl: String? = "",

            @SerializedName("TaskCollectionId")
            var taskCollectionId: String? = "",

            @SerializedName("TaskCollectionName")
            var taskCollectionName: String? = "",

            @SerializedName("RewardType")
            var rewardType: Int? = 0,

            @SerializedName("RewardTypeName")
            var rewardTypeName: String? = "",

            @SerializedName("Medal")
            var medal: Boolean? = false,

            @SerializedName("MedalName")
            var medalName: String? = "",

            @SerializedName("MedalIconUrl")
            var medalIconURL: String? = "",

            @SerializedName("MedalDescription")
            var medalDescription: String? = "",

            @SerializedName("ReceivedDate")
            var receivedDate: String? = ""
    )
}
