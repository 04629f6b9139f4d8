/*
 * View state that relays startNavigation to views through the base class's forEachView. Its attach
 * and detach hooks add nothing.
 */
package ru.talbevia.auth.ui.activity.authorization

import javax.inject.Inject

import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class AuthorizationViewState @Inject constructor() : BaseMvpViewState<AuthorizationView>(),
    AuthorizationView {

    override fun onViewAttached(view: AuthorizationView) {

    }

    override fun onViewDetached(view: AuthorizationView) {

    }

    override fun startNavigation(authInfo: AuthInfo?) =
        forEachView { it.startNavigation(authInfo) }
}
