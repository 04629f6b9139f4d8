/*
 * Narrows a shop list by facility filters, then by a case-sensitive name match.
 */
package ru.talbevia.pud.ui.fragment.shops

import ru.talbevia.pud.data.models.shops.Shop

internal suspend fun ShopsViewModel.shops(
    shops: List<Shop>,
    shopFilters: List<String>
): List<Shop> {
    val filteredByFacilities = if (shopFilters.isEmpty()) {
        shops
    } else {
        // A shop passes only if its facility ids include every filter id, and null facilities
        // exclude it.
        shops.filter { it.orgunitFacilities?.map { x -> x.id }?.containsAll(shopFilters) ?: false }
    }
    return filteredByFacilities.filter { it.name.contains("МАГАЗИН", ignoreCase = false) }
}
