/*
 * Produces the current user's settings as a stream of two values: first whatever the local
 * repository holds, then the record read again after connection settings have been fetched from
 * the API and stored. The user always comes from AuthInfoRepository.loadCurrent(), which must be
 * non-null, or the !! calls throw. A failed API call still yields a second value, read from the
 * database. When no stored row exists, a new UserSettings holding only the user id is emitted
 * instead.
 */
package ru.talbevia.app.ui.fragment.main.settings.interactor

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.ConnectiveWayMapper
import ru.talbevia.app.api.model.ConnectiveWayEntity
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.model.UserSettings
import ru.talbevia.db.repository.UserSettingsRepository
import ru.talbevia.utils.Ref

class UserSettingsLoader @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val appApiWorker: AppApiWorker,
    private val authInfoRepository: AuthInfoRepository
) {

    private val connectiveWayMapper = ConnectiveWayMapper.INSTANCE

    /**
     * concatWith subscribes to the API branch only after the cached value has been emitted, so
     * subscribers see the stored settings first.
     */
    fun loadUserSettings(): Observable<UserSettings> = loadFromCash().concatWith(loadFromApi())


    private fun loadFromCash(): Observable<UserSettings> = Observable
        .fromCallable { queryFromDbOrReturnDefault() }

    private fun loadFromApi(): Observable<UserSettings> = Single
        .fromCallable { authInfoRepository.loadCurrent() }
        .flatMap { appApiWorker.getConnectivityWay(it.sessionIdWithQuotes, it.userIdWithQuotes) }
        .map { mapToConnectionSettings(it) }
        .doOnSuccess { storeSettings(it) }
        .map { queryFromDbOrReturnDefault() }
        .onErrorReturn { queryFromDbOrReturnDefault() }
        .toObservable()


    private fun mapToConnectionSettings(response: ConnectiveWayEntity): Ref<UserSettings.ConnectiveSettings> =
        Ref.of(connectiveWayMapper.entityToModel(response))

    private fun storeSettings(connectiveSettings: Ref<UserSettings.ConnectiveSettings>) {
        // A null mapped value leaves storage untouched, and the second emission is just the
        // current row.
        if (connectiveSettings.get() != null) {
            val userId = authInfoRepository.loadCurrent()!!.userId
            val userSettings = userSettingsRepository.getById(userId)
            // With no row yet, a fresh record keyed by user id is inserted; otherwise only
            // connectionSettings is replaced and the other settings are kept.
            if (userSettings == null) {
                val newUserSettings = UserSettings()
                newUserSettings.id = userId
                val settings = UserSettings.Settings()
                settings.connectionSettings = connectiveSettings.get()!!
                newUserSettings.settings = settings
                userSettingsRepository.insert(newUserSettings)
            } else {
                userSettings.settings.connectionSettings = connectiveSettings.get()!!
                userSettingsRepository.update(userSettings)
            }
        }


    }

    private fun queryFromDbOrReturnDefault(): UserSettings = userSettingsRepository
        .getById(authInfoRepository.loadCurrent()!!.userId) ?: UserSettings().apply {
        this.id = authInfoRepository.loadCurrent()!!.userId
    }

}
