/*
 * Injectable view state for MainView whose attach and detach hooks are both empty, so attaching or
 * detaching a view triggers no work here.
 */
package ru.talbevia.app.ui.activity.main

import javax.inject.Inject
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class MainViewState @Inject constructor() : BaseMvpViewState<MainView>(), MainView {
    override fun onViewAttached(view: MainView) {
    }

    override fun onViewDetached(view: MainView) {
    }
}
