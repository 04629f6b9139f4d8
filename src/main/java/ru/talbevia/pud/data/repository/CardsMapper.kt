package ru.talbevia.pud.data.repository

import ru.talbevia.pud.data.models.card.Card
import unnamed.CardEntity
import unnamed.CardMapper

/**
 * Suspend function type, so the mapper can only be called from a coroutine.
 */
typealias CardsMapper = suspend (List<CardEntity>) -> List<Card>

// Maps stored card entities to card models for the cards flow.
val cardsMapper: CardsMapper = { list -> CardMapper.fromEntities(list) }
