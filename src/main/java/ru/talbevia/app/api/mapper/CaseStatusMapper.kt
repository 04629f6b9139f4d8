/*
 * Converts a case status between its integer code and the CaseStatus enum.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import ru.talbevia.app.model.CaseStatus

@Mapper
abstract class CaseStatusMapper {

    /**
     * A null code gives UNKNOWN.
     */
    fun entityToModel(entity: Int?) = entity?.let { CaseStatus.valueOf(it) } ?: CaseStatus.UNKNOWN

    fun modelToEntity(model: CaseStatus) = model.code
}
