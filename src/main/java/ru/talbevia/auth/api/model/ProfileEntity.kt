package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

/**
 * The contact as Contact/Get returns it.
 */
class ProfileEntity {

    @SerializedName("Id")
    var id: String? = null
}
