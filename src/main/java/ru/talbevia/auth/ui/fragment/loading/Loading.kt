/*
 * Shows a loading screen while LoadingPresenter reads the stored AuthInfo, then navigates to the
 * main screen through the auth navigator. onStart stamps the start time and asks the presenter to
 * load. When an AuthInfo is found, the presenter calls setInAppAuthModel and then
 * startTimerOfMainStart, which holds the screen until SPLASHTIMEOUT ms have passed since onStart.
 * When none is found, neither callback runs and the fragment does not navigate.
 */
package ru.talbevia.auth.ui.fragment.loading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import java.util.Date

import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.R
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.sdk.ManzanaGo

class Loading : BaseMVPLegacyFragment<LoadingView, LoadingPresenter>(), LoadingView {

    private lateinit var component: LoadingComponent
    private var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before initPresenter is called, because initPresenter reads it.
        component = DaggerLoadingComponent.builder()
                .authComponent(AuthComponent.get())
                .build()
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Set before the load starts, so the delay is measured from the moment the screen started.
        startTime = Date().time
        presenter?.loadCurrentUserData()
    }

    override fun setInAppAuthModel(userId: String) {
        ManzanaGo.setInAppAuthModel(userId, "PUD").connectToInApp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    // Keeps the loading screen visible for at least SPLASHTIMEOUT ms before navigating on
    override fun startTimerOfMainStart() {
        val timeSpan = Date().time - startTime
        // For example, a call 500 ms after onStart sleeps 1500 ms before mainStart, while a call
        // at 2500 ms navigates at once.
        if (timeSpan < 2000) {
            requestAsync({
                try {
                    Thread.sleep(SPLASHTIMEOUT - timeSpan)
                    mainStart()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { _: Boolean ->

            })
        } else {
            mainStart()
        }
    }

    internal fun mainStart() {
        AuthComponent.get().authNavigator().mainStart(requireActivity())
    }

    override fun initPresenter(): LoadingPresenter {
        presenter = component.presenter()
        return presenter!!
    }

    companion object {
        val SPLASHTIMEOUT = 2000
    }
}
