/*
 * Drives the comment screen. On initialization it loads the shop by id on the io scheduler and
 * delivers it to the view on the main thread. On send it checks the length, uploads the comment
 * with its rating and shop id, and then either navigates to the thank-you screen or shows an
 * error. Each request keeps its own Disposable, and destroy releases both.
 */
package ru.talbevia.shops.ui.fragment.comment

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.shops.ui.fragment.comment.interactor.CommentUploader
import ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader
import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class CommentPresenter @Inject constructor(
        viewState: CommentViewState,
        private val commentParams: CommentParams,
        private val navigator: ShopsNavigator,
        private var commentUploader: CommentUploader,
        private val shopLoader: ShopLoader
): BaseMvpViewStatePresenter<CommentView, CommentViewState>(viewState) {
    /**
     * Because it starts out disposed, the isDisposed check in sendCommentVtnClicked allows the
     * first upload.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    private var sendDisposable: Disposable = Disposables.disposed()

    override fun onInitialize() {
        loadDisposable = shopLoader.byId(commentParams.shopId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.showShop(it) },
                { Log.e("CommentPresenter", it.message, it) }
            )
    }

    fun sendCommentVtnClicked(comment: String, rating: Int) {
        // For example, a 9-character comment shows the warning, while a 10-character one passes.
        if (comment.length < COMMENT_MIN_LENGTH) {
            view.showLengthWarning()
        } else if (sendDisposable.isDisposed) {
            sendDisposable = commentUploader.send(comment, rating, commentParams.shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.isSuccessful) {
                            navigator.navigateToFragmentThankYou()
                        } else {
                            view.showError(it.error.message)
                        }

                    },
                    {
                        // localizedMessage may be null, so toString is used as the fallback text.
                        view.showError(it.localizedMessage ?: it.toString())
                        Log.e("CommentPresenter", it.message, it)
                    }
                )
        }
    }

    /**
     * Both subscriptions are disposed before the base cleanup, so their callbacks stop once the
     * presenter is destroyed.
     */
    override fun destroy() {
        loadDisposable.dispose()
        sendDisposable.dispose()
        super.destroy()
    }

    companion object {
        private const val COMMENT_MIN_LENGTH = 10
    }
}
