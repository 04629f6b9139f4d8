/*
 * Gson reads the JSON value array into a list of Case entries; Case is a data class, so equality,
 * hashing and copy cover all seven fields.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetCaseResponse {

    /**
     * Stays an empty list when value is missing.
     */
    @SerializedName("value")
    var caseList: List<Case> = ArrayList()

    data class Case(
        @SerializedName("Id")
        var id: String? = null,

        @SerializedName("DateCreated")
        var dateCreated: String? = null,

        @SerializedName("Title")
        var title: String? = null,

        @SerializedName("Description")
        var description: String? = null,

        @SerializedName("Status")
        var status: Int? = null,

        @SerializedName("Type")
        var type: Int? = null,

        @SerializedName("Response")
        var messageResponse: String? = null
    )
}
