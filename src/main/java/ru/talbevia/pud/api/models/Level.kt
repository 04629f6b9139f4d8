/*
 * Holds one level read by Gson; JSON AccumulationForChange maps to limit, and AccumulationForKeep
 * maps to keep.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * limit has no default and must be supplied, while keep may be null.
 */
data class Level(

    @SerializedName("Id")
    val id: String = "",

    @SerializedName("Name")
    val name: String = "",

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("AccumulationForChange")
    val limit: BigDecimal,

    @SerializedName("AccumulationForKeep")
    val keep: BigDecimal? = null
)
