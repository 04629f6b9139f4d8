/*
 * View state that passes each navigateTo call on to every view visited by forEachView. The attach
 * and detach hooks add nothing.
 */
package ru.talbevia.app.ui.view.navigationview

import javax.inject.Inject
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class NavigationViewState @Inject constructor() : BaseMvpViewState<NavigationViewMVP>(),
    NavigationViewMVP {

    /**
     * An override cannot declare a default, so callers going through the interface still get
     * withAnimation = true.
     */
    override fun navigateTo(type: NavigationItemType, withAnimation: Boolean) {
        forEachView { it.navigateTo(type, withAnimation) }
    }

    override fun onViewAttached(view: NavigationViewMVP) {

    }

    override fun onViewDetached(view: NavigationViewMVP) {

    }
}
