package ru.talbevia.recipes.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.recipes.api.model.GetRecipesResponse
import ru.talbevia.recipes.model.Recipes

@Mapper
interface RecipesMapper {
    fun entityToModel(responseGet: GetRecipesResponse.Recipes): Recipes
    /**
     * The generated code maps each element through entityToModel; a null list maps to null.
     */
    fun entityListToModelList(responseGets: List<GetRecipesResponse.Recipes>): List<Recipes>

    companion object {
        val INSTANCE: RecipesMapper = Mappers.getMapper(RecipesMapper::class.java)
    }

}
