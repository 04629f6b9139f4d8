/*
 * Calls from the presenter to the screen: show an error by resource id or string, or toggle the
 * bind button.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard

import ru.talbevia.ui.mvp.view.MvpView

interface BindCardView : MvpView {

    fun showErrorText(res: Int)

    fun showErrorText(message: String)

    fun isEnabledButtonBind(isEnable: Boolean)
}
