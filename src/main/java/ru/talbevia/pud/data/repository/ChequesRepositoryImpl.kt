/*
 * Loads a user's cheques, and the products of one cheque, from the remote API and turns the raw
 * responses into models with no null fields. Each call passes its response through unwrap from
 * BaseRepository and then replaces missing fields with defaults.
 */
package ru.talbevia.pud.data.repository

import java.math.BigDecimal
import java.util.Date
import ru.talbevia.pud.api.Api
import ru.talbevia.pud.data.models.Cheque
import ru.talbevia.pud.data.models.User
import ru.talbevia.utils.android.withQuotes
import unnamed.BaseRepository
import unnamed.ChequeProductModel

class ChequesRepositoryImpl(
    val api: Api
) : BaseRepository() {

    suspend fun getChequeProductsByChequeId(user: User, id: String): List<ChequeProductModel> {
        return unwrap(api.getChequeProductsByCheque(user.sessionId.withQuotes(), id.withQuotes())).map {
            // Missing text fields become empty strings, and quantity and the sums stay strings
            // that default to "0.0"; only bonusSpent is numeric and defaults to BigDecimal.ZERO.
            ChequeProductModel(
                id = it.id ?: "",
                chequeId = it.chequeId ?: "",
                productName = it.productName ?: "",
                quantity = it.quantity ?: "0.0",
                summ = it.summ ?: "0.0",
                summDiscounted = it.discountedSumm ?: "0.0",
                bonusSpent = it.bonusSpent ?: BigDecimal.ZERO,
                isActive = it.isActive
            )
        }
    }

    suspend fun getChequesRemote(user: User): List<Cheque> {
        // Cheques with no date are dropped before mapping, so every returned cheque carries its
        // date from the server.
        return unwrap(api.getCheques(user.sessionId.withQuotes(), user.contactId.withQuotes()))
            .map { if (it.date == null) return@map null; it }
            .filterNotNull()
            .map {
                // Missing amounts become BigDecimal.ZERO, and the finished list is sorted with the
                // newest date first.
                Cheque(
                    id = it.id ?: "",
                    number = it.number ?: "",
                    date = it.date ?: Date(),
                    orgUnitId = it.orgUnitId ?: "",
                    orgUnitName = it.orgUnitName ?: "",
                    orgUnitAddress = it.orgUnitAddress ?: "",
                    summ = it.summ ?: BigDecimal.ZERO,
                    bonus = it.bonus ?: BigDecimal.ZERO,
                    summDiscounted = it.summDiscounted ?: BigDecimal.ZERO,
                    bonusSpent = it.bonusSpent ?: BigDecimal.ZERO,
                    discount = it.discount ?: BigDecimal.ZERO,
                    operationTypeCode = it.operationTypeCode
                )
            }
            .sortedByDescending { it.date }
    }

}
