/*
 * Maps cases from the case API response into ModelCase objects, one at a time or as a whole list.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetCaseResponse
import ru.talbevia.app.model.ModelCase

@Mapper
abstract class CaseMapper {

    companion object {
        val INSTANCE: CaseMapper = Mappers.getMapper(CaseMapper::class.java)
    }

    abstract fun entityToModel(entity: GetCaseResponse.Case): ModelCase

    /**
     * Each element goes through entityToModel.
     */
    abstract fun entityListToModelList(entities: List<GetCaseResponse.Case>): List<ModelCase>
}
