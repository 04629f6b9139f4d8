/*
 * Declares the BaseMapper pairing that converts ChequeItem models and ChequeItemEntity rows both
 * ways.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.ChequeItem
import ru.talbevia.db.room.entity.ChequeItemEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface ChequeItemMapper: BaseMapper<ChequeItem, ChequeItemEntity>
