/*
 * Turns a nullable integer code into a RegionType: null gives UNKNOWN, and any other value is
 * passed to RegionType.valueOf.
 */
package ru.talbevia.shops.api.mapper

import org.mapstruct.Mapper
import ru.talbevia.shops.model.RegionType

@Mapper
abstract class RegionTypeMapper {

    fun entityToModel(value: Int?): RegionType {
        if (value == null) {
            return RegionType.UNKNOWN
        }
        return RegionType.valueOf(value)
    }
}
