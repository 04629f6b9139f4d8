package ru.talbevia.pud.api.models.response

import com.google.gson.annotations.SerializedName

import ru.talbevia.pud.api.models.Error
import ru.talbevia.utils.exception.ApiError
import ru.talbevia.utils.exception.ApiException

/**
 * Every field defaults to null; with neither value nor error, getOrElse still calls the handler,
 * with an empty code and message.
 */
data class Response<T>(
    @SerializedName(METADATA) val metadata: String? = null,
    @SerializedName(VALUE) val value: T? = null,
    @SerializedName(ERROR) val error: Error? = null
) {

    // Returns the value only when no error came with it; otherwise the handler gets the API error,
    // as UNKNOWN's for a code that ApiError doesn't list.
    fun getOrElse(handler: (ApiException) -> T) = value?.takeIf { error == null }
            ?: handler(
                (ApiError.fromCode(error?.code.orEmpty()) ?: ApiError.UNKNOWN).create(error?.message?.value.orEmpty())
            )

    companion object {
        const val VALUE = "value"
        const val ERROR = "odata.error"
        const val METADATA = "odata.metadata"
    }
}
