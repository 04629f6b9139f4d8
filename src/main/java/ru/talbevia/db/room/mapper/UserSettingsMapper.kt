/*
 * Declares the BaseMapper pairing that converts UserSettings models and UserSettingsEntity rows in
 * both directions.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.UserSettings
import ru.talbevia.db.room.entity.UserSettingsEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface UserSettingsMapper: BaseMapper<UserSettings, UserSettingsEntity>
