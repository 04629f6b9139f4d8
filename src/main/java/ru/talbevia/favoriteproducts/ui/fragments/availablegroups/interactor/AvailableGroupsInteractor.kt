/*
 * Fetches the groups available for the given settings from the remote repository and maps the
 * response list into AvailableGroup models, returned as an RxJava Single.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.api.mapper.AvailableGroupMapper
import ru.talbevia.favoriteproducts.model.AvailableGroup
import ru.talbevia.favoriteproducts.model.SettingsModel

class AvailableGroupsInteractor @Inject constructor(
    private val mapper: AvailableGroupMapper,
    private val repository: RemoteRepository
) {

    fun loadGroups(settings: SettingsModel): Single<List<AvailableGroup>> {
        val availableGroups = repository.getAvailableGroups(settings)
        // The mapping runs only when the Single emits, and a repository error reaches the
        // subscriber unchanged.
        return availableGroups.map(mapper::fromResponseListToModel)
    }

}
