/*
 * Callbacks CreateCasePresenter uses to report the outcome of sending a case.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase

import ru.talbevia.legacy.ui.mvp.BaseContract

interface CreateCaseView : BaseContract.View {
    fun showThrowable(throwable: Throwable)
    fun caseWasSent()
    fun setSendButtonEnabled(enabled: Boolean)
}
