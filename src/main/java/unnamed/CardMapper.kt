package unnamed

import java.math.BigDecimal
import ru.talbevia.pud.api.models.CardResponse
import ru.talbevia.pud.data.models.card.Card
import ru.talbevia.pud.data.models.card.CardType

/** Maps the cards between the server's reply, the Cards table and the screens. */
object CardMapper {

    fun fromEntities(entities: List<CardEntity>): List<Card> = entities.map {
        Card(it.id, it.number, it.activeBalance, it.isVirtual, it.statusCode,
            cardType = it.cardType, backgroundCardType = CardTypeParser.parse(it.cardType))
    }

    fun toEntities(cards: List<Card>): List<CardEntity> = cards.map {
        CardEntity(it.id, it.number, it.activeBalance, it.isVirtual, it.statusCode, it.cardType)
    }

    fun fromResponses(responses: List<CardResponse>): List<Card> = responses.map {
        Card(it.id, it.number, it.activeBalance ?: BigDecimal.ZERO, it.isVirtual, it.statusCode,
            cardType = it.cardType, backgroundCardType = CardTypeParser.parse(it.cardType))
    }
}

object CardTypeParser {
    /** A "vip" card gets the VIP background; any other type the default one. */
    @JvmStatic
    fun parse(cardType: String) =
        if (cardType.equals(CardType.VIP.name, ignoreCase = true)) CardType.VIP else CardType.DEFAULT
}
