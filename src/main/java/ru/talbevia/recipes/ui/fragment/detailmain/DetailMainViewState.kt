/*
 * View state for the detail host screen; holds no data and ignores attach and detach.
 */
package ru.talbevia.recipes.ui.fragment.detailmain

import javax.inject.Inject

import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class DetailMainViewState @Inject constructor() : BaseMvpViewState<DetailMainView>(), DetailMainView {
    override fun onViewAttached(view: DetailMainView) {}

    override fun onViewDetached(view: DetailMainView) {}
}
