/*
 * Loads the available groups for the current settings on a background thread and exposes the
 * result, error messages and a loading flag as LiveData for the fragment. settings must be
 * assigned before onStart, reloadData or onGroupClicked run. A tap on a group builds settings for
 * that group and passes them to the navigator.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.favoriteproducts.model.AvailableGroup
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableGroupsSettings
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor.AvailableGroupsInteractor
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class AvailableGroupsViewModel @Inject constructor(
    private val resources: ResourceManager,
    private val interactor: AvailableGroupsInteractor,
    private val navigator: FavoriteProductNavigator
) : BaseViewModel() {

    private val _groupsLiveData = MutableLiveData<List<AvailableGroup>>()
    private val _errorLiveData = SingleEventLiveData<String>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val groupsLiveData: LiveData<List<AvailableGroup>> = _groupsLiveData
    val errorLiveData: LiveData<String> = _errorLiveData
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    /**
     * This is lateinit, so reading it before the fragment assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: AvailableGroupsSettings

    override fun onStart() {
        load()
    }

    private fun load() {
        // When the inner settings are null, nothing is requested: the loading flag is never set
        // and no groups are posted.
        settings.settings?.let {
            interactor.loadGroups(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _loadingLiveData.value = true
                }.doAfterTerminate {
                    _loadingLiveData.value = false
                }
                .subscribe(_groupsLiveData::postValue, this::handleError)
                .run(::disposeOnCleared)
        }
    }

    private fun handleError(error: Throwable?) {
        // Posting an empty list clears stale groups and lets the fragment show its empty-data
        // view.
        _groupsLiveData.postValue(emptyList())
        _errorLiveData.postValue(
            error?.message
                ?: resources.getString(ru.talbevia.api.R.string.simple_api_error_unknown)
        )
    }

    fun onGroupClicked(group: AvailableGroup) {
        // Combines the clicked group with the screen-wide flags and ids, so the next screen gets
        // everything it needs in one object.
        val args = AvailableGroupSettings(
            group,
            settings.isCreate,
            settings.isFree,
            settings.oldGroupId,
            settings.settings
        )
        navigator.navigateToAvailableGroup(args)
    }

    fun reloadData() {
        load()
    }
}
