/*
 * Writes user settings to the local repository and sends connection-channel flags to the API.
 * saveSettings returns nothing and runs its write on the io scheduler. updateConnectionInformation
 * returns a Single in which request failures become a Result carrying a UserError built from the
 * throwable.
 */
package ru.talbevia.app.ui.fragment.main.settings.interactor

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.model.ConnectionWayUpdateRequest
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.model.UserSettings
import ru.talbevia.db.repository.UserSettingsRepository
import ru.talbevia.utils.model.UserError

class UserSettingsWorker @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val appApiWorker: AppApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {


    fun saveSettings(userSettings: UserSettings) {
        Completable
            .fromAction {
                val userId = authInfoRepository.loadCurrent()!!.userId
                // The existence check uses the current user's id, not userSettings.id.
                if (userSettingsRepository.getById(userId) != null) {
                    userSettingsRepository.update(userSettings)
                }else {
                    userSettingsRepository.insert(userSettings)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }


    /**
     * Each flag defaults to null and is passed unchanged; for example,
     * updateConnectionInformation(isSmsEnable = true) sends allowSms true and leaves the other two
     * null.
     */
    fun updateConnectionInformation(isSmsEnable: Boolean? = null, isPushEnable: Boolean? = null, isEmailEnable: Boolean? = null): Single<Result> = Single
        .fromCallable { authInfoRepository.loadCurrent() }
        .flatMap { authInfo ->
            appApiWorker.updateConnectionWay(
                request = ConnectionWayUpdateRequest(
                    entity = ConnectionWayUpdateRequest.Entity().apply {
                        id = authInfo.userId
                        allowSms = isSmsEnable
                        allowNotification = isPushEnable
                        allowEmail = isEmailEnable
                    },
                    sessionId = authInfo.sessionId
                )
            )
        }
        .map { Result(UserError.NO_ERROR) }
        .onErrorReturn {
            Result(userErrorBuilder.fromThrowable(it))
        }

    data class Result(
        val userError: UserError
    ) {
        /**
         * True only for UserError.NO_ERROR, which the success branch sets.
         */
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }
}
