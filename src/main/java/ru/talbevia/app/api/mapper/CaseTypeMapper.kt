/*
 * Converts a case type between its integer code and the CaseType enum.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import ru.talbevia.app.model.CaseType

@Mapper
abstract class CaseTypeMapper {

    /**
     * A null code gives UNKNOWN.
     */
    fun entityToModel(entity: Int?) = entity?.let { CaseType.valueOf(it) } ?: CaseType.UNKNOWN

    fun modelToEntity(model: CaseType) = model.code
}
