package ru.talbevia.pud.data.repository

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.api.models.Appeal
import ru.talbevia.pud.api.models.request.appeals.CreateAppealRequest
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.models.appeals.AppealType

import unnamed.BaseRepository
import ru.talbevia.utils.android.withQuotes

/**
 * Each Api call here goes through handleResponse from BaseRepository before its result is
 * returned.
 */
class AppealRepositoryImpl(
    private val api: Api
) : BaseRepository() {
    suspend fun createAppeal(user: User, accountAppeal: Appeal) =
        handleResponse(api.createAppeal(CreateAppealRequest(accountAppeal, user.sessionId)))

    // Keeps only appeals of a known type
    suspend fun getAppeals(user: User): List<Appeal> =
        handleResponse(api.getAppeals(sessionId = user.sessionId.withQuotes(), contactId = user.contactId.withQuotes())).filter {
            val accountAppealType = it.type
            // Only these four server codes pass the filter, so any other type never reaches
            // sortedByDescending, which then puts the latest dateCreated first.
            accountAppealType == AppealType.QUESTION.serverCode || accountAppealType == AppealType.PROBLEM.serverCode || accountAppealType == AppealType.REQUEST.serverCode || accountAppealType == AppealType.ASSESSMENT.serverCode
        }.sortedByDescending { it.dateCreated }
}
