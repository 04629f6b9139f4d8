/*
 * Presenter for the detail host screen; it only wraps its view state and does nothing on
 * initialize.
 */
package ru.talbevia.recipes.ui.fragment.detailmain

import javax.inject.Inject

import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class DetailMainPresenter @Inject constructor(
    viewState: DetailMainViewState
) : BaseMvpViewStatePresenter<DetailMainView, DetailMainViewState>(viewState) {
    override fun onInitialize() {}
}
