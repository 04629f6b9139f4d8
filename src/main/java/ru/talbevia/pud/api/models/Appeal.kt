/*
 * Models an appeal exchanged as JSON, with Gson mapping each capitalized key, such as
 * "DateCreated", onto the matching property.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class Appeal(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("ContactId")
    val contactId: String? = "",
    @SerializedName("DateCreated")
    val dateCreated: Date? = null,
    @SerializedName("Title")
    val title: String? = "",
    @SerializedName("Description")
    val description: String? = "",
    @SerializedName("Status")
    val status: Int? = 1,
    @SerializedName("Type")
    val type: Int? = null

)
