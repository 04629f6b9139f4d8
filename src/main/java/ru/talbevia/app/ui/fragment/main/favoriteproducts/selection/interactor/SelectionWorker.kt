/*
 * Calls the API to create a favorite category for the given id and turns every outcome into a
 * Result, so callers get a success flag or a user error instead of a failed stream.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.interactor

import io.reactivex.Single
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.utils.model.UserError
import javax.inject.Inject

class SelectionWorker @Inject
constructor(private val userErrorBuilder: SimpleApiUserErrorBuilder,
            private val appApiWorker: AppApiWorker) {

    fun create(categoryId: String): Single<Result> {
        return appApiWorker.createFavoriteCategory(categoryId)
                .map({ apiResponse ->
                    if (apiResponse.isSuccessful) {
                        Result(UserError.NO_ERROR)
                    } else {
                        Result(userErrorBuilder.fromApiError(apiResponse.error))
                    }
                }).onErrorReturn({ throwable -> Result(userErrorBuilder.fromThrowable(throwable)) })
    }

    // isSuccessful is derived from userError unless a caller passes it explicitly.
    class Result(val userError: UserError,
                 val isSuccessful: Boolean = userError == UserError.NO_ERROR)

}
