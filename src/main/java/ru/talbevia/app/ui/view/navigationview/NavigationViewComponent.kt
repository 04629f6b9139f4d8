package ru.talbevia.app.ui.view.navigationview

import dagger.Subcomponent

import ru.talbevia.app.dagger.CustomViewScope
import ru.talbevia.ui.mvp.core.MvpProcessor

/**
 * Graph of the bottom NavigationView: its MVP processor, taken from the ui component.
 */
@CustomViewScope
@Subcomponent
interface NavigationViewComponent {
    fun mvpProcessor(): MvpProcessor

    fun inject(navigationView: NavigationView)
}
