package ru.talbevia.shops.api

/**
 * The id of the region type whose regions are metro stations.
 */
class MetroTypeIdConfig(metroTypeId: String) {
    val id: String = metroTypeId
}
