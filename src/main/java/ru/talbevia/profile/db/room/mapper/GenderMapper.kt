/*
 * Maps Gender to its integer code and back; unrecognised codes read back as UNKNOWN.
 */
package ru.talbevia.profile.db.room.mapper

import ru.talbevia.profile.model.Gender

open class GenderMapper {

    fun entityToModel(entity: Int): Gender = Gender.valueOf(entity)

    fun modelToEntity(model: Gender): Int = model.code

}
