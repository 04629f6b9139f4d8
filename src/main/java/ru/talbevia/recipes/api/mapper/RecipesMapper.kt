/*
 * Converts recipe entries from the API response into Recipes models, singly or as a list, through
 * MapStruct-generated code.
 */
package ru.talbevia.recipes.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.factory.Mappers
import ru.talbevia.recipes.api.model.GetRecipesResponse
import ru.talbevia.recipes.model.Recipes

@Mapper
interface RecipesMapper {
    @Mapping(target = "startDate", dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
    @Mapping(target = "endDate", dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
    fun entityToModel(responseGet: GetRecipesResponse.Recipes): Recipes
    /**
     * The generated list method applies entityToModel, with its date patterns, to each element.
     */
    fun entityListToModelList(responseGets: List<GetRecipesResponse.Recipes>): List<Recipes>

    companion object {
        val INSTANCE: RecipesMapper = Mappers.getMapper(RecipesMapper::class.java)
    }

}
