/*
 * Declares the BaseMapper pairing that converts Cheque models and ChequeEntity rows.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Cheque
import ru.talbevia.db.room.entity.ChequeEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface ChequeMapper: BaseMapper<Cheque, ChequeEntity>
