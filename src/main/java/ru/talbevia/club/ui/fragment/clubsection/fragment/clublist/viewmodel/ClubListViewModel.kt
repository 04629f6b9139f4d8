/*
 * Shows the club list for the type in ClubListParams and reports loading and empty states to the
 * view. On start it first subscribes to the shared LoadingStateManager, mirroring its state into
 * loadingLiveData, then loads the list once through ClubListLoader. Swipe-to-refresh does not
 * reload here; it only calls requestUpdate on the same manager. Item clicks go straight to the
 * navigator.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.club.model.ClubModel
import ru.talbevia.club.ui.fragment.clubsection.fragment.LoadingStateManager
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListLoader
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListParams
import ru.talbevia.club.ui.navigator.ClubNavigator
import ru.talbevia.ui.viewmodel.base.BaseViewModel

class ClubListViewModel @Inject constructor(
        private val loadingStateManager: LoadingStateManager,
        private val clubListParams: ClubListParams,
        private val clubListLoader: ClubListLoader,
        private val navigator: ClubNavigator
) : BaseViewModel() {

    val clubsLiveData = MutableLiveData<List<ClubModel>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val noDataLiveData = MutableLiveData<Boolean>()

    /**
     * Both handles start as already-disposed so onCleared can dispose them even if onStart never
     * ran.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    private var loadingStateDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        changesStateLoadingListener()
        load()
    }

    private fun changesStateLoadingListener() {
        loadingStateDisposable = loadingStateManager.changes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { state -> loadingLiveData.value = state },
                        {}
                )
    }

    private fun load() {
        loadDisposable = clubListLoader.load(clubListParams.type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val noData = result.items.isEmpty()
                            // An empty result leaves any earlier list in clubsLiveData untouched
                            // and only sets noDataLiveData to true. For example, after a load of 3
                            // clubs, an empty result keeps those 3 clubs while the empty flag
                            // turns on.
                            if (!noData) {
                                clubsLiveData.value = result.items
                            }
                            noDataLiveData.value = noData
                        },
                        { e -> Log.e("UserDiscountViewModel", e.message, e) }
                )
    }

    /**
     * The manager is the only link to the section-level sync, so refreshing goes through it rather
     * than calling load.
     */
    fun onSwipeRefresh() {
        loadingStateManager.requestUpdate()
    }

    fun onClubItemClicked(clubId: String) {
        navigator.navigateToClubDetail(clubId)
    }

    /**
     * Both subscriptions are disposed so no callback writes to LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        loadDisposable.dispose()
        loadingStateDisposable.dispose()
        super.onCleared()
    }
}
