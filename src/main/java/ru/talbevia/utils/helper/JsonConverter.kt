/*
 * Wraps Gson to parse JSON text or a JsonObject into a class, and to serialize objects back.
 */
package ru.talbevia.utils.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class JsonConverter {
    companion object {
        fun <T> parse(json: String, clazz: Class<T>): T =
            GsonBuilder().create().fromJson(json, clazz)
            
        /**
         * Turns the object into text first, then parses it like the String overload.
         */
        fun <T> parse(json: JsonObject, clazz: Class<T>): T =
            GsonBuilder().create().fromJson(json.toString(), clazz)

        fun convertToJson(obj: Any): String {
            val gson = Gson()
            return gson.toJson(obj)
        }
    }
}
