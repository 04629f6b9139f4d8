/*
 * Parses settings text into a UserSettings.Settings object through JsonConverter, and serializes
 * such an object back into JSON text the same way.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.UserSettings
import ru.talbevia.utils.helper.JsonConverter

open class UserSettingsJsonMapper {
    
    fun entityToModel(value: String): UserSettings.Settings =
        JsonConverter.parse(value, UserSettings.Settings::class.java)
    
    fun modelToEntity(userSettings: UserSettings.Settings): String =
        JsonConverter.convertToJson(userSettings)
}
