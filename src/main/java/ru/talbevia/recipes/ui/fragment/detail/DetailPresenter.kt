/*
 * Loads one recipe by id when initialized and sends it, or its error message, to the view. Work
 * runs on the io scheduler and results come back on the main thread. The subscription is kept so
 * destroy can cancel it.
 */
package ru.talbevia.recipes.ui.fragment.detail

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.recipes.ui.fragment.detail.interactor.DetailLoader
import ru.talbevia.recipes.ui.navigator.RecipesNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class DetailPresenter @Inject constructor(
    viewState: DetailViewState,
    private val recipeId: String,
    private val detailLoader: DetailLoader,
    private val navigator: RecipesNavigator
) : BaseMvpViewStatePresenter<DetailView, DetailViewState>(viewState) {

    /**
     * Starts disposed so destroy can dispose it even if no load ever ran.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onInitialize() {
        loadData(recipeId)
    }


    /**
     * For example, a failed Result shows its error message, while an error signal in the stream is
     * only logged.
     */
    private fun loadData(recipeId: String) {
        disposable = detailLoader.loadDetailRecipes(recipeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful()) {
                    // Assumes a successful result always carries a recipe; a null here throws.
                    view.setDataToView(it.recipe!!)
                } else {
                    view.showError(it.userError.message)
                }
            }, {
                // Stream errors are only logged; the view is not told.
                Log.e("requestUpdate error", it.toString())
            })
    }

    fun onYouTubeBtnClicked(youTubeUrl: String?) {
        navigator.navigateToYouTubeApp(youTubeUrl)
    }

    /**
     * Cancels any pending load before base cleanup, so no result reaches a destroyed view.
     */
    override fun destroy() {
        disposable.dispose()
        super.destroy()
    }
}
