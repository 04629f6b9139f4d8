/*
 * Submits a comment with a rating for an org unit, signed with the current user's id and session.
 * The stored auth info is read lazily inside the Single, then flatMap passes it into the rating
 * request, so nothing runs until someone subscribes.
 */
package ru.talbevia.shops.ui.fragment.comment.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.model.Response
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.model.CreateRatingEntity
import ru.talbevia.shops.api.model.CreateRatingRequest
import ru.talbevia.shops.api.model.CreateRatingResponse

class CommentUploader @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val appApiWorker: ApiWorker,
) {

    fun send(
        comment: String,
        rating: Int,
        orgUnitId: String,
    ): Single<Response<CreateRatingResponse>> {
        // fromCallable defers the repository read to subscription time and to the subscriber's
        // scheduler. If the read throws, the Single fails and createRating is never called.
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap { authInfo ->
            appApiWorker.createRating(
                CreateRatingRequest(
                    entity = CreateRatingEntity(
                        comment = comment,
                        rating = rating,
                        orgUnitId = orgUnitId,
                        contactId = authInfo.userId,
                    ),
                    sessionId = authInfo.sessionId,
                )
            )
        }
    }

}
