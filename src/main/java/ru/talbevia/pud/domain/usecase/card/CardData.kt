package ru.talbevia.pud.domain.usecase.card

import java.math.BigDecimal
import ru.talbevia.pud.data.models.Level
import ru.talbevia.pud.data.models.card.Card

/** What the card screen shows: the cards, the bonus balance and the loyalty levels. */
data class CardData(
    val cards: ArrayList<Card>,
    val levelAchievement: BigDecimal?,
    val currentLevelName: String?,
    val levelLimit: BigDecimal?,
    val isLastLevel: Boolean,
    val bonus: BigDecimal,
    val levels: List<Level>,
    val totalAchievement: BigDecimal,
)
