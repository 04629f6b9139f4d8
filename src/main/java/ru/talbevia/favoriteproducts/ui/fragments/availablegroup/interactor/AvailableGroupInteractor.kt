/*
 * Passes the settings straight to RemoteRepository and returns its Single unchanged, with no
 * threading or error mapping. The view model therefore picks the schedulers and reads the
 * Response's success flag and error code itself.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.model.Response
import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.api.model.StringValueResponse
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings

class AvailableGroupInteractor @Inject constructor(
    private val repository: RemoteRepository
) {

    fun createFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>> {
        return repository.createFavoriteGroup(settings)
    }

    fun updateFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>> {
        return repository.updateFavoriteGroup(settings)
    }
}
