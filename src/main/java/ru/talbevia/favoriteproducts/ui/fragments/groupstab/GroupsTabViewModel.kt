/*
 * Loads, in a fixed chain, the settings list, the user's extended attributes, the profile when
 * needed, and then the favorite groups. It exposes groups, loading state, errors, the group limit
 * and whether adding is allowed through LiveData. Each step starts the next only from its success
 * callback on the main thread, so settingsList and currentLevel are set before the groups are
 * processed. Any failure stops the chain, posts the error message or a fallback string, and
 * disables the add button. The matched SettingsModel gates navigation to the available-groups
 * screen for both adding and editing.
 */
package ru.talbevia.favoriteproducts.ui.fragments.groupstab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.R
import ru.talbevia.favoriteproducts.model.AvailableGroupsSettings
import ru.talbevia.favoriteproducts.model.ExtendedAttributeModel
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.favoriteproducts.model.SettingsModelType
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor.GroupsTabInteractor
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers

class GroupsTabViewModel @Inject constructor(
    private val interactor: GroupsTabInteractor,
    private val navigator: FavoriteProductNavigator,
    private val resources: ResourceManager
): BaseViewModel() {

    companion object {
        private const val BUSINESS_CLIENT_KEY = ""
        /**
         * Level given to business users in place of the profile level; processSettings compares it
         * with the client part of each setting's external id.
         */
        private const val BUSINESS_CLIENT_LEVEL = "3"
    }

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData
    private val _groupsLiveData = MutableLiveData<List<FavoriteProductModel>>()
    val groupsLiveData: LiveData<List<FavoriteProductModel>> = _groupsLiveData
    private val _freeGroupsLimitLiveData = SingleEventLiveData<Unit>()
    val freeGroupsLimitLiveData: LiveData<Unit> = _freeGroupsLimitLiveData
    private val _maxGroupsAmountLiveData = MutableLiveData<Int>()
    val maxGroupsAmountLiveData: LiveData<Int> = _maxGroupsAmountLiveData
    private val _enabledAddButtonLiveData = MutableLiveData<Boolean>()
    val enabledAddButtonLiveData: LiveData<Boolean> = _enabledAddButtonLiveData
    /**
     * Client level from the business check or the profile; it stays null until one of them
     * succeeds, and while null onAddClicked does nothing.
     */
    private var currentLevel: String? = null
    private var groups: List<FavoriteProductModel>? = null
    /**
     * Group settings matched in processSettings; while null, navigation does nothing and the group
     * limit is 0.
     */
    private var settings: SettingsModel? = null

    private var settingsList: List<SettingsModel>? = null
    /**
     * Each disposable starts already disposed, so onCleared can dispose all four even if a step
     * never ran.
     */
    private var loadSettingsDisposable: Disposable = Disposables.disposed()
    private var loadGroupsDisposable: Disposable = Disposables.disposed()
    private var loadProfileDisposable: Disposable = Disposables.disposed()
    private var loadExtendedAttributeDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadSettings()
    }

    private fun loadSettings() {
        loadSettingsDisposable = interactor.loadSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .subscribe(
                {
                    _loadingLiveData.value = false
                    settingsList = it
                    // The settings are only stored here; matching them needs the level and the
                    // groups, which the following steps load.
                    loadExtendedAttribute()
                },
                {
                    _loadingLiveData.value = false
                    _errorLiveData.value =
                        it.message ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    private fun loadExtendedAttribute() {
        loadExtendedAttributeDisposable = interactor.getExtendedAttribute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .subscribe(
                {
                    _loadingLiveData.value = false
                    // checkIsBusinessUser is true if any attribute matches, so one matching
                    // attribute fixes the level at BUSINESS_CLIENT_LEVEL and the profile request
                    // is skipped.
                    currentLevel =
                        if (it.checkIsBusinessUser()) BUSINESS_CLIENT_LEVEL
                        else null
                    // Without a business level the level comes from the profile
                    if (currentLevel == null) loadProfile()
                    else loadFavoriteGroups()
                },
                {
                    _loadingLiveData.value = false
                    _errorLiveData.value =
                        it.message ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    // A business user has the business client attribute set to "1"
    private fun List<ExtendedAttributeModel>.checkIsBusinessUser(): Boolean {
        return any { it.key == BUSINESS_CLIENT_KEY && it.text == "1" }
    }

    private fun loadProfile() {
        loadProfileDisposable = interactor.loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .subscribe(
                {
                    _loadingLiveData.value = false
                    // The profile's level may itself be null; on a first load processSettings then
                    // matches nothing, and the add button ends up disabled.
                    currentLevel = it.currentLevel
                    loadFavoriteGroups()
                },
                {
                    _loadingLiveData.value = false
                    _errorLiveData.value =
                        it.message ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    private fun loadFavoriteGroups() {
        loadGroupsDisposable = interactor.loadFavoriteGroups()
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe(
                {
                    // Drops groups that lack an id or a name: of four groups where one has an
                    // empty name, three are posted and counted against the limit.
                    val result = it.toMutableList()
                    it.forEach { group ->
                        if (
                            group.productGroupId.isNullOrEmpty() || group.productGroupName.isNullOrEmpty()
                        ) result.remove(group)
                    }
                    _groupsLiveData.value = result
                    groups = result
                    // Runs only after groups is set, because the limit check compares against its
                    // size.
                    processSettings()
                },
                {
                    _errorLiveData.value =
                        it.message ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    // Picks the group settings whose external id matches the current level
    private fun processSettings() {
        // A setting is stored when its client part equals currentLevel and its second part is the
        // group type. If several settings match, the last one wins, and if none match, settings
        // keeps its earlier value.
        settingsList?.forEach {
            val externalIdList = it.externalId?.split(*charArrayOf())
            val externalId = externalIdList?.getOrNull(0)
            val clientKey = if (externalIdList != null && externalId != null) {
                externalId.split(*charArrayOf()).getOrNull(0)
            } else null
            val modelTypeKey = externalIdList?.getOrNull(1)

            if (
                clientKey != null &&
                currentLevel != null &&
                clientKey == currentLevel &&
                modelTypeKey == SettingsModelType.GROUP.value
            ) {
                settings = it
            }
        }
        processGroupsAmount()
    }

    private fun processGroupsAmount() {
        val maximumEntries = settings?.maximumEntries?.toInt() ?: 0
        _maxGroupsAmountLiveData.value = maximumEntries
        // Adding is allowed only while below the limit: with maximumEntries 5 and 3 groups the
        // button is enabled, and with 5 groups or no settings (limit 0) it is disabled.
        _enabledAddButtonLiveData.value = maximumEntries > (groups?.size ?: 0)
    }

    fun onAddClicked() {
        // Both checks require the load chain to have reached the groups step; navigation also
        // needs settings, which is checked inside.
        if (currentLevel != null && groups != null) {
            navigateToAvailableGroups(true, true, null)
        }
    }

    fun navigateToAvailableGroups(isCreate: Boolean, isFree: Boolean, oldGroupId: String?) {
        // Does nothing when no settings matched, so neither adding nor editing opens the screen.
        settings?.let {
            navigator.navigateToAvailableGroups(
                AvailableGroupsSettings(
                    isCreate,
                    isFree,
                    oldGroupId,
                    it
                )
            )
        }
    }

    fun onEditClicked(oldGroupId: String) {
        // An edit replaces an existing group: isCreate is false and the group's id is passed as
        // oldGroupId, while isFree stays true as it does for adding.
        navigateToAvailableGroups(false, true, oldGroupId)
    }

    override fun onCleared() {
        loadSettingsDisposable.dispose()
        loadGroupsDisposable.dispose()
        loadProfileDisposable.dispose()
        loadExtendedAttributeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Restarts the whole chain from the settings, so the level, the groups and the limit are all
     * refreshed.
     */
    fun reloadData() = loadSettings()
}
