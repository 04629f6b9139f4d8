/*
 * Forwards favorite product create and update requests directly to RemoteRepository, passing the
 * settings unchanged and returning the repository's Single. Nothing is scheduled, mapped or caught
 * here, so threading and error handling stay with the caller.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.model.Response
import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.api.model.StringValueResponse
import ru.talbevia.favoriteproducts.model.AvailableProductSettings

class AvailableProductInteractor @Inject constructor(private val repository: RemoteRepository) {

    fun createFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>> {
        return repository.createFavoriteProduct(settings)
    }

    fun updateFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>> {
        return repository.updateFavoriteProduct(settings)
    }
}
