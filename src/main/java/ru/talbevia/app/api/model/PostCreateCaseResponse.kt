/*
 * Reads the created case's id from the reply's "value" key, which stays null if absent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PostCreateCaseResponse {

    @SerializedName("value")
    var idCase: String? = null
}
