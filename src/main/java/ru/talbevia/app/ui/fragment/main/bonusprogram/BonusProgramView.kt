/*
 * Contract the bonus program presenter drives: navigating to bind card, to my card or back,
 * toggling loading, and showing a UserError.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram

import ru.talbevia.ui.mvp.view.MvpView
import ru.talbevia.utils.model.UserError

interface BonusProgramView : MvpView {
    fun navigateToBindCard(asNewRoot: Boolean)
    fun navigateToMyCard(asNewRoot: Boolean)
    fun navigateBack()
    fun setLoading(isLoading: Boolean)
    fun showErrorMsg(error: UserError)
}
