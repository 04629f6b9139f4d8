/*
 * Declares the BaseMapper pairing that converts Medal models and MedalEntity rows.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Medal
import ru.talbevia.db.room.entity.MedalEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface MedalMapper: BaseMapper<Medal, MedalEntity>
