/*
 * BaseMapper specialised to convert between the Profile model and the ProfileEntity row.
 */
package ru.talbevia.profile.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.profile.db.room.entity.ProfileEntity
import ru.talbevia.profile.model.Profile

interface ProfileMapper: BaseMapper<Profile, ProfileEntity>
