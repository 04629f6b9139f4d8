package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * A club's discount setting.
 */
class Marketing(
    @SerializedName("Id") val id: String
)
