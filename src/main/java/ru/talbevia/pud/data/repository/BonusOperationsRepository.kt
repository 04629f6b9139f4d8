package ru.talbevia.pud.data.repository

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.data.models.User
import unnamed.BaseRepository
import unnamed.BonusOperation2
import unnamed.ParamUtils
import unnamed.SortComparator
import unnamed.toBonusValue

class BonusOperationsRepository(
    private val api: Api
) : BaseRepository() {

    /**
     * Operations without a cheque number are dropped, so the result can be shorter than the server
     * list.
     */
    suspend fun getBonusOperationsRemote(user: User): List<BonusOperation2> {
        val session = ParamUtils.toParam(user.sessionId)
        val contact = ParamUtils.toParam(user.contactId)

        return unwrap(api.getBonusOperations(session, contact)).mapNotNull {
            BonusOperation2(
                id = it.id ?: "",
                type = it.operationTypeName,
                date = it.createdDate,
                chequeDate = it.actualEnd,
                // операции без номера чека пропускаются
                chequeNumber = it.chequeNumber ?: return@mapNotNull null,
                accrualPoints = it.chargedBonus.toBonusValue(),
                writeOffPoints = it.writeOffBonus.toBonusValue(),
                accrualStatus = it.chargedStatusBonus.toBonusValue(),
                writeOffStatus = it.writeOffStatusBonus.toBonusValue(),
            )
        }.sortedWith(SortComparator(13))
    }
}
