/*
 * Builds a user's card screen data from the repositories, falling back to cached flows when the
 * live load fails. Cards are fetched first. Then the contact, extended attributes, the user's
 * level data and the full level list load concurrently. The current level, the next level's limit
 * and a last-level flag are derived from them. Any exception other than card or contact not found
 * switches to the cached cards, contact and attributes, giving partial data without levels.
 */
package ru.talbevia.pud.domain.usecase.card

import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import ru.talbevia.pud.data.models.User
import ru.talbevia.utils.exception.ApiException.CardNotFoundException
import ru.talbevia.utils.exception.ApiException
import unnamed.findExtendedAttribute

/**
 * The first item of the pair is the user and the second is forceUpdate, which every repository
 * call gets except getLevels, which takes only the session id.
 */
internal suspend fun GetCardDataUseCase.executeForParams(params: Pair<User, Boolean>): CardData {
    val (user, forceUpdate) = params

    try {
        // Cards load before the parallel block, so a failure here skips level loading and goes
        // straight to the catch.
        val cardsData = cardRepository.getCards(user, forceUpdate)

        // coroutineScope waits for all four children; if one fails, the others are cancelled and
        // its exception reaches the catch below.
        return coroutineScope {
            // загружаем параллельно
            val contactDeferred   = async { contactRepository.getContactOrNull(user, forceUpdate) }
            val extAttrsDeferred  = async { contactRepository.getExtendedAttributes(user, forceUpdate) }
            val levelsDeferred    = async { contactRepository.getLevelDataOrEmpty(user, forceUpdate) }
            val allLevelsDeferred = async { contactRepository.getLevels(user.sessionId) }

            // A missing contact raises ContactNotFound, which the catch rethrows without falling
            // back.
            val contact = contactDeferred.await()
                ?: throw ApiException.ContactNotFound(user.contactId)

            val extAttrs  = extAttrsDeferred.await()
            val levels    = levelsDeferred.await()
            val allLevels = allLevelsDeferred.await()

            // The same index is used in levels and allLevels. If levels[1] matches, nextLevel is
            // allLevels[2]. If nothing matches, the index is -1, currentLevel is null and
            // nextLevel is allLevels[0].
            val currentLevelIndex = levels.indexOfFirst { it.id == contact.levelId }
            val currentLevel = levels.getOrNull(currentLevelIndex)
            val nextLevel = allLevels.getOrNull(currentLevelIndex + 1)

            // With no next level, the limit shown is zero.
            val levelLimit = nextLevel?.limit ?: BigDecimal.ZERO
            // Names are compared, so if levels is empty and no level matched, null equals null and
            // this is true.
            val isLastLevel = currentLevel?.name == levels.lastOrNull()?.name

            CardData(
                cards           = ArrayList(cardsData),
                levelAchievement = findExtendedAttribute("\u041d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u0438\u044f \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0443\u0440\u043e\u0432\u043d\u044f", extAttrs)?.decimal ?: BigDecimal.ZERO,
                currentLevelName = currentLevel?.name,
                levelLimit      = levelLimit,
                isLastLevel     = isLastLevel,
                bonus           = contact.activeBalance,
                levels          = allLevels,
                totalAchievement = findExtendedAttribute("\u041e\u0431\u0449\u0438\u0435 \u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u0438\u044f", extAttrs)?.decimal ?: BigDecimal.ZERO,
            )
        }
    } catch (e: Exception) {
        // кастомные ошибки «карточка не найдена» пробрасываем выше без фолбэка
        if (e is CardNotFoundException || e is ApiException.ContactNotFound) throw e

        // фолбэк на данные из потоков репозиториев
        val cards      = cardRepository.getCardsAsFlow().first()
        // firstOrNull lets a missing cached contact be handled below, while first() on the other
        // flows throws if a flow ends without emitting.
        val contact    = contactRepository.getContactFlow().firstOrNull()
        val extAttrs   = contactRepository.getExtendedAttributeAsFlow().first()

        // With no cached cards or no cached contact, the original exception is rethrown.
        if (cards.isEmpty() || contact == null) throw e

        // Unlike the live path, levelAchievement has no zero default here and may be null.
        return CardData(
            cards            = ArrayList(cards),
            levelAchievement = findExtendedAttribute("\u041d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u0438\u044f \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0443\u0440\u043e\u0432\u043d\u044f", extAttrs)?.decimal,
            currentLevelName = null,
            levelLimit       = null,
            isLastLevel      = false,
            bonus            = contact.activeBalance,
            levels           = emptyList(),
            totalAchievement = findExtendedAttribute("\u041e\u0431\u0449\u0438\u0435 \u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u0438\u044f", extAttrs)?.decimal ?: BigDecimal.ZERO,
        )
    }
}
