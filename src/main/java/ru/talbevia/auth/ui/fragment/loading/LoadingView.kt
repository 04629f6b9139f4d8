/*
 * Callbacks that LoadingPresenter makes on the loading screen.
 */
package ru.talbevia.auth.ui.fragment.loading

import ru.talbevia.legacy.ui.mvp.BaseContract

interface LoadingView : BaseContract.View {

    fun startTimerOfMainStart()

    fun setInAppAuthModel(userId: String)
}
