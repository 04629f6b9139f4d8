/*
 * Callback through which the presenter delivers loaded auth info, or null.
 */
package ru.talbevia.auth.ui.activity.authorization

import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.ui.mvp.view.MvpView

interface AuthorizationView : MvpView {
    fun startNavigation(authInfo: AuthInfo?)
}
