/*
 * Concrete AvailableGroupMapper that copies each field of an API group item one-to-one into an
 * AvailableGroup, with no renaming or defaults.
 */
package ru.talbevia.favoriteproducts.api.mapper

import ru.talbevia.favoriteproducts.api.model.AvailableGroupItemResponse
import ru.talbevia.favoriteproducts.model.AvailableGroup

class AvailableGroupMapperImpl : AvailableGroupMapper {
    override fun fromResponseToModel(response: AvailableGroupItemResponse): AvailableGroup {
        // Nullable description and iconUrl pass through as they are, so null stays null.
        return AvailableGroup(
            id = response.id,
            name = response.name,
            description = response.description,
            iconUrl = response.iconUrl
        )
    }
}
