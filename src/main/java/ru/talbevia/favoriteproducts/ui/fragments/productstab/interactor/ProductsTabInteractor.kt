/*
 * Loads the profile, favorite products, settings and extended attributes from RemoteRepository,
 * each as its own Single. Each method maps the repository's entity result into app models using a
 * mapper singleton held in a field. The methods share no state apart from these mappers, so they
 * can be called in any order or in parallel. Errors from the repository pass through unchanged to
 * the subscriber.
 */
package ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.api.mapper.ExtendedAttributeMapper
import ru.talbevia.favoriteproducts.api.mapper.FavoriteProductMapper
import ru.talbevia.favoriteproducts.api.mapper.ProfileMapper
import ru.talbevia.favoriteproducts.api.mapper.SettingsMapper
import ru.talbevia.favoriteproducts.model.ExtendedAttributeModel
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.profile.model.Profile

class ProductsTabInteractor @Inject constructor(
    private val remoteRepository: RemoteRepository
) {

    private val profileMapper: ProfileMapper = ProfileMapper.INSTANCE
    private val productMapper: FavoriteProductMapper = FavoriteProductMapper.INSTANCE
    private val settingsMapper: SettingsMapper = SettingsMapper.INSTANCE
    private val extendedAttributeMapper: ExtendedAttributeMapper =
        ExtendedAttributeMapper.INSTANCE

    fun loadProfile(): Single<Profile> =
        remoteRepository.getContact()
            .map(profileMapper::entityToModel)

    /**
     * The product response is already a list, so it is mapped as a whole with no null check.
     */
    fun loadFavoriteProducts(): Single<List<FavoriteProductModel>> =
        remoteRepository.getProductsAndGroups()
            .map(productMapper::entityListToModelList)

    fun loadSettings(): Single<List<SettingsModel>> =
        remoteRepository.getSettings()
            .map { settingsMapper.entityListToModelList(it.value.orEmpty()) }

    fun getExtendedAttribute(): Single<List<ExtendedAttributeModel>> =
        remoteRepository.getExtendedAttribute()
            .map { extendedAttributeMapper.entityListToModelList(it.value.orEmpty()) }
}
