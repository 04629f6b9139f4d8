package ru.talbevia.club.db.room.mapper

import ru.talbevia.club.db.room.model.ClubEntity
import ru.talbevia.club.model.ClubModel
import ru.talbevia.db.room.mapper.base.BaseMapper

/**
 * Маппер для клубов
 */

interface ClubMapper : BaseMapper<ClubModel, ClubEntity>
