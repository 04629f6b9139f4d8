/*
 * Specializes BaseMapper to the Region model and the RegionEntity type.
 */
package ru.talbevia.shops.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.shops.db.entity.RegionEntity
import ru.talbevia.shops.model.Region

interface RegionMapper : BaseMapper<Region, RegionEntity>
