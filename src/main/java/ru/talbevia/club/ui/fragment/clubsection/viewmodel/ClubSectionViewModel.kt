/*
 * Runs the club list synchronization and shares its progress through LoadingStateManager. On start
 * it registers dataSync as the manager's updateListener and runs one sync at once. While a sync
 * runs, the manager's state is true. The list screen observes this state for its loading
 * indicator. Sync failures become a UserError in userErrorLiveData.
 */
package ru.talbevia.club.ui.fragment.clubsection.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.club.ui.fragment.clubsection.fragment.LoadingStateManager
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListSynchronizer
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class ClubSectionViewModel @Inject constructor(
        private val synchronizer: ClubListSynchronizer,
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val loadingStateManager: LoadingStateManager
) : BaseViewModel() {

    val userErrorLiveData = MutableLiveData<UserError>()

    private var syncDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadingStateManager.updateListener = { dataSync() }
        dataSync()
    }

    private fun dataSync() {
        // Disposing first means a repeated refresh cancels the running sync instead of running
        // beside it.
        syncDisposable.dispose()
        // doOnTerminate fires on completion or error but not on dispose. A cancelled sync
        // therefore leaves state true until the replacing sync ends.
        syncDisposable = synchronizer.sync()
                .subscribeOn(AppSchedulers.network())
                .doOnSubscribe { loadingStateManager.state = true }
                .doOnTerminate { loadingStateManager.state = false }
                .observeOn(AppSchedulers.ui())
                .subscribe(
                        { },
                        { e -> userErrorLiveData.value = userErrorBuilder.fromThrowable(e) }
                )
    }

    /**
     * Disposing here stops a running sync.
     */
    override fun onCleared() {
        syncDisposable.dispose()
        super.onCleared()
    }
}
