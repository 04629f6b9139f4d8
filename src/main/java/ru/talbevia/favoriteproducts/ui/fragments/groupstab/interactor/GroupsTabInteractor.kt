/*
 * Wraps four remote repository calls, each a Single, and converts their network entities into app
 * models with mapper singletons. The calls share no state and cache nothing, so callers choose
 * their order and combine results themselves. Because only map is applied, repository errors reach
 * subscribers unchanged, and each call runs only when subscribed.
 */
package ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor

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

class GroupsTabInteractor @Inject constructor(private val remoteRepository: RemoteRepository) {

    private val profileMapper = ProfileMapper.INSTANCE
    private val productMapper = FavoriteProductMapper.INSTANCE
    private val settingsMapper = SettingsMapper.INSTANCE
    private val extendedAttributeMapper = ExtendedAttributeMapper.INSTANCE

    fun loadProfile(): Single<Profile> = remoteRepository.getContact().map { profileMapper.entityToModel(it) }

    /**
     * Unlike settings and extended attributes, the response is handed to the mapper whole, with no
     * null fallback.
     */
    fun loadFavoriteGroups(): Single<List<FavoriteProductModel>> = remoteRepository.getProductsAndGroups().map { productMapper.entityListToModelList(it) }

    /**
     * A null value in the settings response becomes an empty list, so subscribers get an empty
     * result rather than a failure.
     */
    fun loadSettings(): Single<List<SettingsModel>> = remoteRepository.getSettings().map { settingsMapper.entityListToModelList(it.value.orEmpty()) }

    /**
     * Same null handling as settings: a missing value maps to an empty list.
     */
    fun getExtendedAttribute(): Single<List<ExtendedAttributeModel>> = remoteRepository.getExtendedAttribute().map {
        extendedAttributeMapper.entityListToModelList(it.value.orEmpty())
    }
}
