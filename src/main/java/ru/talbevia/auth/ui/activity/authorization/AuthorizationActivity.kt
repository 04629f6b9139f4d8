/*
 * Runs the authorization screen: it builds its Dagger graph, injects itself and gets the
 * presenter, then asks the presenter to load the stored auth info. That result comes back through
 * startNavigation, which starts the navigation flow from the beginning or jumps it to the loading
 * step. The screen-level component is handed back as the non-configuration instance, so a
 * recreated activity reuses it and only builds a new activity component. While started, the
 * activity is registered with ManzanaGo. It also shows error banners, turning a throwable into
 * text through the result-status converter and stringifier.
 */
package ru.talbevia.auth.ui.activity.authorization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.R
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.auth.model.AuthToken
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.share.exceptions.ResultStatusConverter
import ru.talbevia.legacy.share.exceptions.ResultStatusStringifire
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.ui.activity.base.ActivityModule
import ru.talbevia.ui.activity.base.MvpActivity
import ru.talbevia.ui.helper.showErrorBanner

class AuthorizationActivity : MvpActivity(), AuthorizationView {

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, AuthorizationActivity::class.java)
    }

    /**
     * Set in onCreate before super.onCreate and public, so other code can reach this activity's
     * graph, such as its registration subcomponent.
     */
    lateinit var component: AuthorizationComponent
    private lateinit var screenComponent: AuthorizationScreenComponent
    private lateinit var presenter: AuthorizationPresenter
    var mobilePhone: String? = null
    var tempToken: AuthToken? = null

    val navigation = AuthorizationNavigation(this)
    val resultStatusStringifire = ResultStatusStringifire(this)
    val resultStatusConverter = ResultStatusConverter()

    // Reuses the screen component retained across configuration changes
    private fun getScreenComponent() =
        lastCustomNonConfigurationInstance?.let { it as AuthorizationScreenComponent }
            ?: AuthComponent.get().authorizationScreenComponent()

    /**
     * Must only run after onCreate has assigned screenComponent; getScreenComponent reads the
     * value back after recreation.
     */
    override fun onRetainCustomNonConfigurationInstance() = screenComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        screenComponent = getScreenComponent()
        // Injection happens before super.onCreate, so injected members are set by the time the
        // base class's onCreate runs.
        component = screenComponent.authorizationComponent(ActivityModule(this)).also {
            it.inject(this)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_authorization)
        // The factory lambda reads component, so it has to be built above; the presenter itself is
        // obtained through mvpDelegate.
        presenter = mvpDelegate.getPresenter({ component.authorizationPresenter() }, AuthorizationPresenter::class.java).also {
            it.initialize()
        }
        // Once per activity, so coming back from the background keeps the screen the user is on.
        presenter.loadUserSettings()
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeActivity in onStop, so ManzanaGo holds this activity only between
        // start and stop.
        ManzanaGo.registerActivity(this)
    }

    override fun onStop() {
        super.onStop()
        ManzanaGo.removeActivity(this)
    }

    /**
     * A null authInfo means nothing was stored or loading failed, so the flow starts over;
     * otherwise it moves to the Loading step.
     */
    override fun startNavigation(authInfo: AuthInfo?) =
        if (authInfo == null) {
            navigation.start()
        } else {
            navigation.nextClick(NavigationType.Loading)
        }

    override fun onBackPressed() = navigation.backClick()

    fun showError(view: View, errorMessage: String) {
        // Posting to the UI thread lets this be called from background threads.
        runOnUiThread {
            showErrorBanner(view, layoutInflater, errorMessage)
        }
    }

    fun showThrowable(view: View, throwable: Throwable) {
        // Unlike showError this does not post to the UI thread, so callers must already be on the
        // main thread.
        val errorMessage = resultStatusStringifire.stringify(resultStatusConverter.fromThrowable(throwable))
        showErrorBanner(view, layoutInflater, errorMessage)
    }

}
