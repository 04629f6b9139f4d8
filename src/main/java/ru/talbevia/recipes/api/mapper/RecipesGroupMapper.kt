/*
 * Converts recipe-group entries from the API response into RecipesGroup models, singly or as a
 * list, through MapStruct-generated code.
 */
package ru.talbevia.recipes.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.factory.Mappers
import ru.talbevia.recipes.api.model.GetRecipesGroupResponse
import ru.talbevia.recipes.model.RecipesGroup

@Mapper
interface RecipesGroupMapper {
    /**
     * Source date strings must match this pattern, e.g. 2021-03-15T09:30:00, with no zone or
     * fraction.
     */
    @Mapping(target = "startDate", dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
    @Mapping(target = "endDate", dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
    fun entityToModel(responseGet: GetRecipesGroupResponse.RecipesGroup): RecipesGroup
    fun entityListToModelList(responseGets: List<GetRecipesGroupResponse.RecipesGroup>): List<RecipesGroup>

    companion object {
        val INSTANCE: RecipesGroupMapper = Mappers.getMapper(RecipesGroupMapper::class.java)
    }

}
