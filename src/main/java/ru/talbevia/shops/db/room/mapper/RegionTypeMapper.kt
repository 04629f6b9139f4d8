/*
 * Converts between a RegionType and its Int type field, using the RegionType companion's valueOf
 * for the reverse lookup.
 */
package ru.talbevia.shops.db.room.mapper

import ru.talbevia.shops.model.RegionType

abstract class RegionTypeMapper {

    fun entityToModel(value: Int): RegionType {
        return RegionType.Companion.valueOf(value)
    }

    fun modelToEntity(regionType: RegionType): Int {
        return regionType.type
    }
}
