/*
 * Generic Gson envelope: metadata comes from the odata.metadata key and items from value, both
 * defaulting to empty.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class Answer<V> {
    @SerializedName("odata.metadata")
    var metadata: String = ""
    var value: List<V> = emptyList()
}
