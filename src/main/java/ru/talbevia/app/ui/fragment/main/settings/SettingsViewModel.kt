/*
 * Shows and edits the user's settings screen state, loaded once in onStart into a shared
 * UserSettings object that every switch handler then mutates in place. Menu-visibility switches
 * flip a flag and pass the whole object to worker.saveSettings at once. Contact switches (SMS,
 * push, email) flip their flag first, send the new value through
 * worker.updateConnectionInformation, and save only on success. On failure they flip the flag back
 * and publish it through a per-switch LiveData. The loyalty item only navigates.
 */
package ru.talbevia.app.ui.fragment.main.settings

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsLoader
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsWorker
import ru.talbevia.db.model.UserSettings
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

/**
 * All handlers need onStart to have delivered settings first; until then each switch click is
 * ignored.
 */
class SettingsViewModel @Inject constructor(
    private val loader: UserSettingsLoader,
    private val worker: UserSettingsWorker,
    private val navigator: Navigator
) : BaseViewModel() {

    companion object {
        /**
         * Keys for the SMS, push and email update requests, one per switch.
         */
        private const val CONTACT_SETTINGS_CHANGE = 0
        private const val PUSH_SETTINGS_CHANGE = 1
        private const val EMAIL_SETTINGS_CHANGE = 2
    }

    /**
     * lateinit: every switcher handler returns early until onStart's load delivers a value.
     */
    private lateinit var userSettings: UserSettings

    /**
     * Emitted once per successful load with the same object that the switch handlers later mutate,
     * so observers holding it see those in-place changes.
     */
    val userSettingsLiveData = MutableLiveData<UserSettings>()
    /**
     * These three emit only when a contact request fails, carrying the reverted flag so the view
     * can move its switch back.
     */
    val smsEnabilityLiveData = MutableLiveData<Boolean>()
    val pushEnabilityLiveData = MutableLiveData<Boolean>()
    val emailEnabilityLiveData = MutableLiveData<Boolean>()

    /**
     * Loads on the io scheduler and delivers on the main thread. On error it only logs, so
     * userSettings stays uninitialized and every switch handler keeps returning early. Each call
     * to onStart starts a new load.
     */
    override fun onStart() {
        loader.loadUserSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { settings ->
                    userSettings = settings!!
                    // userSettings is assigned before observers are notified, so a click triggered
                    // by the new value already passes the isInitialized check.
                    userSettingsLiveData.value = settings
                },
                { e -> Log.e("SettingsViewModel", e.message, e) }
            )
            .disposeOnCleared()
    }

    /**
     * Menu switches make no network call and never roll back. The toggled flag is saved together
     * with every other field currently held in userSettings.
     */
    fun onRecipeSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.menuSettings.isRecipesVisible = !userSettings.settings.menuSettings.isRecipesVisible
        worker.saveSettings(userSettings)
    }

    fun onMasterClassSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.menuSettings.isMasterClassVisible =
                !userSettings.settings.menuSettings.isMasterClassVisible
        worker.saveSettings(userSettings)
    }

    fun onClubSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.menuSettings.isClubsVisible = !userSettings.settings.menuSettings.isClubsVisible
        worker.saveSettings(userSettings)
    }

    fun onCollectionSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.menuSettings.isCollectionVisible = !userSettings.settings.menuSettings.isCollectionVisible
        worker.saveSettings(userSettings)
    }

    /**
     * Optimistic update: for example, if isSmsEnable was false it becomes true here, and true is
     * sent. If the request fails, the flag is flipped back to false and false is posted to
     * smsEnabilityLiveData.
     */
    fun onReceiveSmsSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.connectionSettings.isSmsEnable = !userSettings.settings.connectionSettings.isSmsEnable
        stopAction(CONTACT_SETTINGS_CHANGE)
        worker
            .updateConnectionInformation(isSmsEnable = userSettings.settings.connectionSettings.isSmsEnable)
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        // Saved only after the server accepts, so a rejected change is never
                        // persisted through saveSettings.
                        worker.saveSettings(userSettings)
                    } else {
                        // The flag is negated rather than set to a stored old value, which undoes
                        // the toggle made before the request. The other fields are left as they
                        // are.
                        userSettings.settings.connectionSettings.isSmsEnable = !userSettings.settings.connectionSettings.isSmsEnable
                        smsEnabilityLiveData.value = userSettings.settings.connectionSettings.isSmsEnable
                    }
                },
                { e ->
                    Log.e("SettingsViewModel", e.message, e)
                    // A thrown error gets the same rollback as an unsuccessful result.
                    userSettings.settings.connectionSettings.isSmsEnable = !userSettings.settings.connectionSettings.isSmsEnable
                    smsEnabilityLiveData.value = userSettings.settings.connectionSettings.isSmsEnable
                }
            )
            .disposeOnCleared(CONTACT_SETTINGS_CHANGE)
    }

    /**
     * Same flow as the SMS switch, applied to isPushEnable and pushEnabilityLiveData.
     */
    fun onReceivePushSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.connectionSettings.isPushEnable = !userSettings.settings.connectionSettings.isPushEnable
        // Each contact switch passes its own key here and to disposeOnCleared, so a click
        // cancels only the pending request of the same switch.
        stopAction(PUSH_SETTINGS_CHANGE)
        worker
            .updateConnectionInformation(isPushEnable = userSettings.settings.connectionSettings.isPushEnable)
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        worker.saveSettings(userSettings)
                    } else {
                        userSettings.settings.connectionSettings.isPushEnable = !userSettings.settings.connectionSettings.isPushEnable
                        pushEnabilityLiveData.value = userSettings.settings.connectionSettings.isPushEnable
                    }
                },
                { e ->
                    Log.e("SettingsViewModel", e.message, e)
                    userSettings.settings.connectionSettings.isPushEnable = !userSettings.settings.connectionSettings.isPushEnable
                    pushEnabilityLiveData.value = userSettings.settings.connectionSettings.isPushEnable
                }
            )
            .disposeOnCleared(PUSH_SETTINGS_CHANGE)
    }

    /**
     * Same flow as the SMS switch, applied to isEmailEnable and emailEnabilityLiveData, under its
     * own cancellation key.
     */
    fun onReceiveEmailSwitcherClicked() {
        if (!::userSettings.isInitialized) return
        userSettings.settings.connectionSettings.isEmailEnable = !userSettings.settings.connectionSettings.isEmailEnable
        stopAction(EMAIL_SETTINGS_CHANGE)
        worker
            .updateConnectionInformation(isEmailEnable = userSettings.settings.connectionSettings.isEmailEnable)
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        worker.saveSettings(userSettings)
                    } else {
                        userSettings.settings.connectionSettings.isEmailEnable = !userSettings.settings.connectionSettings.isEmailEnable
                        emailEnabilityLiveData.value = userSettings.settings.connectionSettings.isEmailEnable
                    }
                },
                { e ->
                    Log.e("SettingsViewModel", e.message, e)
                    // Rollback on error mirrors the unsuccessful-result branch above, reverting
                    // isEmailEnable and republishing it.
                    userSettings.settings.connectionSettings.isEmailEnable = !userSettings.settings.connectionSettings.isEmailEnable
                    emailEnabilityLiveData.value = userSettings.settings.connectionSettings.isEmailEnable
                }
            )
            .disposeOnCleared(EMAIL_SETTINGS_CHANGE)
    }

    /**
     * Touches no settings state and does not need loaded settings, so it works before onStart
     * completes.
     */
    fun onLoyaltyClicked() {
        navigator.navigateToLoyaltyRules()
    }

}
