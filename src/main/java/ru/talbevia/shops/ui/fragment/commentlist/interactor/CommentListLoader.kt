/*
 * Loads the comments of one shop as a Single that always emits a Result. The current auth info is
 * read when the Single is subscribed, and its session id and the shop id are sent quoted to the
 * comment API. The response is mapped to CommentModels. Any failure becomes an empty list with a
 * UserError.
 */
package ru.talbevia.shops.ui.fragment.commentlist.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.mapper.CommentMapper
import ru.talbevia.shops.model.CommentModel
import ru.talbevia.utils.android.withQuotes
import ru.talbevia.utils.model.UserError

class CommentListLoader @Inject constructor(
    private val apiWorker: ApiWorker,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val authInfoRepository: AuthInfoRepository
) {

    private val mapper = CommentMapper.INSTANCE

    /**
     * fromCallable delays the repository read until subscription. An exception thrown there also
     * reaches onErrorReturn.
     */
    fun load(shopId: String) = Single.fromCallable { authInfoRepository.loadCurrent() }
        .flatMap {
            apiWorker.getCommentsByOrgUnit(
                it.sessionId.withQuotes(),
                shopId.withQuotes()
            )
        }
        .map {
            Result(
                mapper.entityListToModelList(it.value),
                UserError.NO_ERROR
            )
        }
        .onErrorReturn {
            Result(
                emptyList(),
                userErrorBuilder.fromThrowable(it)
            )
        }

    /**
     * isSuccessful defaults to whether userError equals NO_ERROR, unless a caller passes it
     * explicitly.
     */
    class Result(
        val comments: List<CommentModel>,
        val userError: UserError,
        val isSuccessful: Boolean = userError == UserError.NO_ERROR
    )
}
