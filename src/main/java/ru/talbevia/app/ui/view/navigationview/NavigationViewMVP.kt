/*
 * MVP view contract for opening a navigation item, animated by default.
 */
package ru.talbevia.app.ui.view.navigationview

import ru.talbevia.ui.mvp.view.MvpView

interface NavigationViewMVP : MvpView {
    fun navigateTo(type: NavigationItemType, withAnimation: Boolean = true)
}
