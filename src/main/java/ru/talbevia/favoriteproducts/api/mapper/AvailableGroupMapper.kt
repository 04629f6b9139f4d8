/*
 * Declares how available-group API items become AvailableGroup models; the list conversion reuses
 * the single-item method, keeping order and size.
 */
package ru.talbevia.favoriteproducts.api.mapper

import ru.talbevia.favoriteproducts.api.model.AvailableGroupItemResponse
import ru.talbevia.favoriteproducts.model.AvailableGroup

interface AvailableGroupMapper {
    fun fromResponseToModel(response: AvailableGroupItemResponse): AvailableGroup

    fun fromResponseListToModel(response: List<AvailableGroupItemResponse>): List<AvailableGroup> =
        response.map { fromResponseToModel(it) }
}
