/*
 * Gson request body naming a social account by its id and numeric type.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class SocialAuthRequestEntity {
    @SerializedName("SocialId")
    var socialId: String? = null

    @SerializedName("SocialType")
    var socialType: Int? = null
}
