/*
 * Fetches a user's bonus operations and turns each raw record into a BonusOperation2, newest
 * first. The session and contact ids are quoted before the request, and the unwrapped list is
 * mapped, filtered and sorted in one chain.
 */
package ru.talbevia.pud.data.repository

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.data.models.User
import unnamed.BaseRepository
import unnamed.BonusOperation2
import ru.talbevia.utils.android.withQuotes
import unnamed.toZeroBigDecimal

class BonusOperationsRepository(
    private val api: Api
) : BaseRepository() {

    suspend fun getBonusOperationsRemote(user: User): List<BonusOperation2> {
        val session = user.sessionId.withQuotes()
        val contact = user.contactId.withQuotes()

        return unwrap(api.getBonusOperations(session, contact)).mapNotNull {
            // A null id becomes an empty string, and the four bonus amounts go through
            // toZeroBigDecimal, so null amounts do not stop the mapping.
            BonusOperation2(
                it.id ?: "",
                it.operationTypeName,
                it.createdDate,
                it.actualEnd,
                // операции без номера чека пропускаются
                it.chequeNumber ?: return@mapNotNull null,
                it.chargedBonus.toZeroBigDecimal(),
                it.writeOffBonus.toZeroBigDecimal(),
                it.chargedStatusBonus.toZeroBigDecimal(),
                it.writeOffStatusBonus.toZeroBigDecimal(),
            )
        }.sortedByDescending { it.createdDate }
    }
}
