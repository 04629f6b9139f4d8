/*
 * Drives the club detail screen. On start it reads the club for clubDetailParams.id from the
 * loader's database source, runs the user discount check and subscribes to the info state stream,
 * publishing results to LiveData fields that the view observes. Join and detach clicks run a bind
 * or unbind on clubManager, while loadingLiveData and enableButtonLiveData show progress. A
 * failure either opens an alert or is posted to userErrorLiveData. Each subscription is kept in
 * its own Disposable field so that onCleared can release all four.
 */
package ru.talbevia.club.ui.fragment.clubdetail.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.club.model.ClubModel
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubDetailLoader
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubManager
import ru.talbevia.club.ui.fragment.clubdetail.interactor.InfoDiscountStateLoader
import ru.talbevia.club.ui.fragment.clubdetail.interactor.UserDiscountChecker
import ru.talbevia.club.ui.fragment.clubdetail.model.ClubDetailParams
import ru.talbevia.club.ui.fragment.clubdetail.model.InfoState
import ru.talbevia.club.ui.navigator.ClubNavigator
import ru.talbevia.ui.R
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class ClubDetailViewModel @Inject constructor(
    private val clubDetailParams: ClubDetailParams,
    private val clubManager: ClubManager,
    private val navigator: ClubNavigator,
    private val infoDiscountStateLoader: InfoDiscountStateLoader,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val userDiscountChecker: UserDiscountChecker,
    private val clubLoader: ClubDetailLoader,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Holds the latest club read from the database, set after switching to the ui scheduler.
     */
    val clubLiveData = MutableLiveData<ClubModel>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Set to false while a bind or unbind runs, and back to true after it ends with success or
     * error.
     */
    val enableButtonLiveData = MutableLiveData<Boolean>()
    /**
     * Receives errors from join or detach, except the club limit error, which opens an alert
     * instead.
     */
    val userErrorLiveData = MutableLiveData<UserError>()
    val infoStateLiveData = MutableLiveData<InfoState>()

    /**
     * Starts as an already disposed instance, so onCleared can call dispose on every field even if
     * onStart never ran.
     */
    private var loadDis: Disposable = Disposables.disposed()
    private var manageDis: Disposable = Disposables.disposed()
    private var infoStateLoadDis: Disposable = Disposables.disposed()
    private var checkUserDiscountDis: Disposable = Disposables.disposed()

    /**
     * Both loads are keyed on clubDetailParams.id, and the club read is started before the info
     * state subscriptions.
     */
    override fun onStart() {
        loadFromDb()
        infoStateSubscribe()
    }

    private fun infoStateSubscribe() {
        // Subscribed only for its side effects: the success callback ignores any result, and
        // errors are only logged.
        val checkUserDiscount = userDiscountChecker.operate(clubDetailParams.id)
            .subscribeOn(AppSchedulers.io())
        checkUserDiscountDis = checkUserDiscount.subscribe({
        }, {
            Log.e("ClubDetailViewModel", it.message, it)
        })
        // Observed on the ui scheduler, since setting LiveData.value must happen on the main
        // thread.
        val infoStateLoadSource = infoDiscountStateLoader.get(clubDetailParams.id)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
        infoStateLoadDis = infoStateLoadSource.subscribe({
            infoStateLiveData.value = it
        }, {
            Log.e("ClubDetailViewModel", it.message, it)
        })
    }

    private fun loadFromDb() {

        val loadFromDb = clubLoader.fromDb(clubDetailParams.id)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
        // Errors only go to the log, so a failed read leaves clubLiveData unchanged.
        loadDis = loadFromDb.subscribe({
            clubLiveData.value = it
        }, {
            Log.e("ClubDetailViewModel", it.message, it)
        })
    }

    fun onJoinClubBtnClicked() {
        applyManagement(true)
    }

    fun onDetachClubBtnClicked() {
        applyManagement(false)
    }

    fun onWinDiscountBtnClicked() {
        navigator.navigateToUserDiscount(clubDetailParams.id)
    }

    /**
     * isBind picks bind for true and unbind for false, and both paths share the same loading,
     * error and cleanup handling.
     */
    private fun applyManagement(isBind: Boolean) {
        val doOnSubscribe: () -> Unit? = {
            loadingLiveData.value = true
            enableButtonLiveData.value = false
        }
        // Attached through doAfterTerminate, so it resets both indicators after success and after
        // error alike.
        val doOnEvent: () -> Unit? = {
            loadingLiveData.value = false
            enableButtonLiveData.value = true
        }
        // Identifies the limit error by comparing its message text with the localized string, so a
        // change to that resource or to the builder's message text breaks the match.
        val onError: (Throwable) -> Unit = {
            val userError = userErrorBuilder.fromThrowable(it)
            // The club limit error opens a dedicated alert instead of the generic error
            if (userError.message == resourceManager.getString(R.string.fragment_club_alert_about_max_sum_clubs_check_limit)) {
                navigator.navigateToAlert()
            } else {
                userErrorLiveData.value = userError
            }
            Log.e("ClubDetailViewModel", it.message, it)
        }
        val onSuccess: () -> Unit? = {
        }

        // A when over a Boolean covers both values, so no else branch is needed.
        val op = when (isBind) {
            true -> {
                clubManager.bind(clubDetailParams.id)
            }
            false -> {
                clubManager.unbind(clubDetailParams.id)
            }
        }.subscribeOn(AppSchedulers.db())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe {
                // Runs on subscription, showing loading and disabling the buttons before the bind
                // or unbind work starts.
                doOnSubscribe.invoke()
            }
            .doAfterTerminate {
                doOnEvent.invoke()
            }
        // Each click replaces manageDis, so onCleared disposes only the most recent operation.
        manageDis = op.subscribe({
            onSuccess.invoke()
        }, {
            onError.invoke(it)
        })
    }

    /**
     * Disposes all four subscriptions before the base cleanup; disposing a field that is already
     * disposed does nothing.
     */
    override fun onCleared() {
        loadDis.dispose()
        manageDis.dispose()
        infoStateLoadDis.dispose()
        checkUserDiscountDis.dispose()
        super.onCleared()
    }
}
