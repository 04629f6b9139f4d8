/*
 * Gson deserializer that turns an OData-style error body into an ApiError by reading the nested
 * code and the message's value field.
 */
package ru.talbevia.api.helper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.talbevia.api.model.ApiError

class ApiErrorDeserializer : JsonDeserializer<ApiError> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ApiError {
        // A missing key or a different shape makes these accessors throw. For example,
        // {"odata.error":{"code":"42","message":{"value":"x"}}} yields ApiError(42, "x").
        val odataErrorObject = json.asJsonObject["odata.error"].asJsonObject
        val code = odataErrorObject["code"].asString
        val message = odataErrorObject["message"].asJsonObject["value"].asString

        // The code is read as a string, and toInt throws NumberFormatException unless it is a
        // decimal integer.
        return ApiError(code.toInt(), message)
    }
}
