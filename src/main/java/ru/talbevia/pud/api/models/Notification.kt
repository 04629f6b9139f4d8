/*
 * Carries one notification read by Gson: its Id, its DateCreated time and its Text.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only date has no default and must be supplied.
 */
data class Notification(

    @SerializedName("Id")
    val id: String = "",

    @SerializedName("DateCreated")
    val date : Date,

    @SerializedName("Text")
    val message : String = ""
)
