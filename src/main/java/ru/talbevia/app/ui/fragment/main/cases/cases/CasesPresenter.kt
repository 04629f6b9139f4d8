/*
 * Loads the current user's cases and hands them to a CasesView. loadCases reads the stored auth
 * info and requests the cases with its session and user ids on the io scheduler. On the main
 * thread it maps the response to ModelCase objects, sorts them, and drives the view's refreshing
 * indicator, empty splash, list or error. The running request is kept in loadDisposable, which is
 * disposed on every new load and when the presenter is destroyed.
 */
package ru.talbevia.app.ui.fragment.main.cases.cases

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.model.ApiException
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.CaseMapper
import ru.talbevia.app.model.ModelCase
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.legacy.ui.mvp.BasePresenter
import ru.talbevia.profile.model.Profile

class CasesPresenter @Inject
constructor(private val authInfo: AuthInfoRepository, val appApiWorker: AppApiWorker) : BasePresenter<CasesView>() {
    var profile: Profile? = null

    val mapper = CaseMapper.INSTANCE
    private var profileLoaderDisposable = Disposables.disposed()
    private var loadDisposable = Disposables.disposed()

    fun loadCases() {
        // Any earlier load is disposed before loadDisposable is overwritten.
        loadDisposable.dispose()
        // authInfo.loadCurrent runs inside fromCallable, so it happens on the io thread, and if it
        // throws, the error handler below receives the exception.
        loadDisposable = Single.fromCallable {
            authInfo.loadCurrent()
        }.flatMap {
            appApiWorker.getAllCasesByUser(it.sessionIdWithQuotes, it.userIdWithQuotes)
        }.subscribeOn(Schedulers.io()).doOnSubscribe {
            view?.setDataRefreshing(true)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.setDataRefreshing(false)
                if (it.isSuccessful) {
                    val listCases = mapper.entityListToModelList(it.data.caseList)
                    if (listCases.isEmpty()) {
                        view?.showEmptyDataSplash(true)
                    } else {
                        view?.showEmptyDataSplash(false)
                        // The two sorts together give this order: cases with dates Mar 1, none,
                        // Mar 5 become Mar 5, Mar 1, none after the first sort, and none, Mar 5,
                        // Mar 1 after the second.
                        val listCasesSortDescending = casesSortByDescending(listCases)
                        val listCasesSortTimeDescending = casesSortByTimeDescending(listCasesSortDescending)
                        view?.setData(listCasesSortTimeDescending)
                    }
                } else {
                    // An unsuccessful response is wrapped with its code and error text, so the
                    // view shows it the same way as a thrown error.
                    view?.showError(ApiException(it.code, it.error))
                    view?.setDataRefreshing(false)
                }
            }, {
                view?.showError(it)
                view?.setDataRefreshing(false)
            })
    }

    private fun casesSortByDescending(caseList: List<ModelCase>): List<ModelCase> {
        return caseList.sortedByDescending { it.dateCreated }
    }

    // Stable sort that moves cases without a creation date to the top
    private fun casesSortByTimeDescending(caseList: List<ModelCase>): List<ModelCase> {
        return caseList.sortedByDescending { it.dateCreated == null }
    }

    override fun onPresenterDestroy() {
        loadDisposable.dispose()
        profileLoaderDisposable.dispose()
        super.onPresenterDestroy()
    }
}
