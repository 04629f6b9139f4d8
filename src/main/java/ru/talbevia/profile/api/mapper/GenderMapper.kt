/*
 * Converts between the integer gender code in API data and the Gender enum, turning a missing code
 * into Gender.UNKNOWN.
 */
package ru.talbevia.profile.api.mapper

import ru.talbevia.profile.model.Gender

open class GenderMapper {
        fun entityToModel(entity: Int?): Gender {
            return if (entity == null) {
                Gender.UNKNOWN
            } else Gender.valueOf(entity)
        }

        fun modelToEntity(model: Gender): Int {
            return model.code
        }
}
