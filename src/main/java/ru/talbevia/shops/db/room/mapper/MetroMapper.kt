/*
 * Specializes BaseMapper to the Metro model and the MetroEntity type.
 */
package ru.talbevia.shops.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.shops.db.entity.MetroEntity
import ru.talbevia.shops.model.Metro

interface MetroMapper : BaseMapper<Metro, MetroEntity>
