/*
 * Backs the comment list screen with LiveData for comments, loading state, empty state and errors.
 * Loads start in onStart and again on swipe refresh. Each load cancels the previous subscription,
 * runs CommentListLoader on the network scheduler and publishes results on the UI scheduler. The
 * create-comment button navigates using the same shop id.
 */
package ru.talbevia.shops.ui.fragment.commentlist.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.talbevia.shops.model.CommentModel
import ru.talbevia.shops.ui.fragment.commentlist.interactor.CommentListLoader
import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class CommentListViewModel @Inject constructor(
    private val commentParams: CommentParams,
    private val navigator: ShopsNavigator,
    private val commentListLoader: CommentListLoader
) : BaseViewModel() {

    val commentsLiveData = MutableLiveData<List<CommentModel>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val noDataLiveData = MutableLiveData<Boolean>()

    val userErrorLiveData = MutableLiveData<UserError>()

    /**
     * Starts as an already disposed instance, so the first load and onCleared can call dispose
     * without a null check.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        load()
    }

    private fun load() {
        // Cancels any load still running, so a refresh does not let an older response overwrite
        // newer data.
        loadDisposable.dispose()
        loadDisposable = commentListLoader.load(commentParams.shopId)
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { loadingLiveData.value = true }
            .doAfterTerminate { loadingLiveData.value = false }
            .subscribe(
                { result ->
                    when (result.isSuccessful) {
                        true -> {
                            // The empty flag is set before the list, so observers see it by the
                            // time the comments arrive.
                            noDataLiveData.value = result.comments.isEmpty()
                            commentsLiveData.value = result.comments
                        }
                        false -> {
                            // On failure the comment and empty-state LiveData keep their previous
                            // values, and only the error is posted.
                            userErrorLiveData.value = result.userError
                        }
                    }
                },
                { error ->
                    Log.e("CommentListViewModel", error.message, error)
                }
            )
    }

    fun onSwipeRefresh() {
        load()
    }

    fun onCreateCommentBtnClicked() {
        navigator.navigateToCommentShop(commentParams.shopId)
    }

    /**
     * Disposing here stops a pending load from writing to LiveData after the view model is
     * cleared.
     */
    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }
}
