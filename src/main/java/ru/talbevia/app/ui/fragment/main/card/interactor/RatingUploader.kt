/*
 * Posts a rating with a comment for an org unit on behalf of the signed-in user. The stored auth
 * info is loaded first, and its user id and session id fill the request, so the API call starts
 * only after that load succeeds.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.model.Response
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.model.CreateRatingChequeEntity
import ru.talbevia.app.api.model.CreateRatingChequeRequest
import ru.talbevia.app.api.model.CreateRatingChequeResponse
import ru.talbevia.auth.db.repository.AuthInfoRepository

class RatingUploader @Inject constructor(
        private val authInfoRepository: AuthInfoRepository,
        private val appApiWorker: AppApiWorker
) {
    fun send(comment: String, rating: Int, orgUnitId: String): Single<Response<CreateRatingChequeResponse>> =
            Single
                    .fromCallable { authInfoRepository.loadCurrent() }
                    .flatMap { authInfo ->
                        appApiWorker.createRating(CreateRatingChequeRequest(
                                CreateRatingChequeEntity(comment = comment,
                                        rating = rating,
                                        orgUnitId = orgUnitId,
                                        contactId = authInfo.userId
                                ),
                                sessionId = authInfo.sessionId
                        ))
                    }
}
