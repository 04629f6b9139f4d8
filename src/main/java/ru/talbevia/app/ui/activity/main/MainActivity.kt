/*
 * Hosts the main screen: it builds a dependency component that survives configuration changes,
 * injects its collaborators, hands the launch intent extras to a presenter and implements the
 * toolbar and navigation calls declared by the interfaces it implements. Lifecycle hooks forward
 * to the fragment and activity navigators, and the auth logout listener is attached only while the
 * activity is resumed. Back presses run through one dispatcher callback, which prefers a
 * replaceable handler and otherwise falls back to the navigator.
 */
package ru.talbevia.app.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.R
import ru.talbevia.app.ui.view.navigationview.NavigationItemType
import ru.talbevia.app.ui.view.navigationview.NavigationView
import ru.talbevia.app.ui.view.navigationview.NavigationViewDelegate
import ru.talbevia.auth.AuthManager
import ru.talbevia.legacy.share.exceptions.ResultStatusConverter
import ru.talbevia.legacy.share.exceptions.ResultStatusStringifire
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator
import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.ui.activity.base.ActivityModule
import ru.talbevia.ui.activity.base.MvpActivity
import ru.talbevia.ui.helper.showErrorBanner
import ru.talbevia.utils.android.AndroidUtils

class MainActivity : MvpActivity(), MainView, IMainActivity, GlobalNavigator {

    companion object {

        private const val OPEN_FROM_PUSH_NOTIFICATION = "OPEN_FROM_PUSH_NOTIFICATION"
        private const val ENTRY_POINT = "ENTRY_POINT"
        private const val BIND_CARD = "BIND_CARD"

        /**
         * These extras are read in onCreate, and a missing one becomes an empty string rather than
         * null.
         */
        private const val MARK_INTENT = "MARK_INTENT"
        private const val MESSAGE_ID_INTENT = "MESSAGE_ID_INTENT"
        private const val LINK_INTENT = "LINK_INTENT"

        /**
         * onCreate reads this flag into presenter.isOpenFromNotification and defaults to false
         * when the extra is absent.
         */
        fun getCallingIntent(context: Context, isOpenFromNotification: Boolean): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(OPEN_FROM_PUSH_NOTIFICATION, isOpenFromNotification)
            }

        /**
         * onCreate compares ENTRY_POINT with BIND_CARD and forwards it to navigationViewDelegate
         * before init() runs.
         */
        fun getCallingBindCard(context: Context): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(ENTRY_POINT, BIND_CARD)
            }
    }

    /**
     * Handed back through onRetainCustomNonConfigurationInstance, so a recreated activity reuses
     * this instance instead of building a new one.
     */
    private lateinit var screenComponent: MainScreenComponent
    override lateinit var component: MainComponent
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var navigationViewDelegate: NavigationViewDelegate
    @Inject
    lateinit var resultStatusConverter: ResultStatusConverter
    @Inject
    lateinit var resultStatusStringifire: ResultStatusStringifire
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private lateinit var presenter: MainPresenter
    private lateinit var navigationView: NavigationView
    private lateinit var progressGroup: Group
    private lateinit var container: RelativeLayout
    lateinit var toolbar: MaterialToolbar

    /**
     * Returns the retained component after a configuration change, or otherwise creates a fresh
     * one from the application component; the cast relies on the retained object being the one
     * returned below.
     */
    private fun getScreenComponent(): MainScreenComponent {
        return lastCustomNonConfigurationInstance?.let {
            it as MainScreenComponent
        } ?: LegacyAppComponent.get().mainScreenComponent()
    }

    override fun onRetainCustomNonConfigurationInstance(): Any? {
        return screenComponent
    }

    /**
     * When set, this replaces the default back behaviour; when null, onBackCallback falls back to
     * navigator.navigateBack().
     */
    override var onBackPressed: (() -> Unit)? = null

    /**
     * It is enabled from construction, so while it is registered every back press from the
     * dispatcher reaches it.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed?.invoke()
                ?: run {
                    navigator.navigateBack()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component and the injected fields must exist before anything below touches them,
        // because reading a lateinit early throws UninitializedPropertyAccessException.
        screenComponent = getScreenComponent()
        component = screenComponent.mainComponent(ActivityModule(this))
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        fragmentNavigator.onCreate(savedInstanceState)
        presenter =
            mvpDelegate.getPresenter({ component.mainPresenter() }, MainPresenter::class.java)
        // The extras are copied before presenter.initialize() is called, so they are in place when
        // it runs.
        presenter.isOpenFromNotification = intent.getBooleanExtra(OPEN_FROM_PUSH_NOTIFICATION, false)
        presenter.mark = intent.getStringExtra(MARK_INTENT) ?: ""
        presenter.messageId = intent.getStringExtra(MESSAGE_ID_INTENT) ?: ""
        presenter.link = intent.getStringExtra(LINK_INTENT) ?: ""
        presenter.initialize()
        toolbar = findViewById(R.id.activity_main_toolbar)
        setSupportActionBar(toolbar)
        navigationView = findViewById(R.id.navigation_view)
        container = findViewById(R.id.activity_main_container)
        // The entry point has to be set before init() to take effect in that call.
        if (intent.getStringExtra(ENTRY_POINT) == BIND_CARD) navigationViewDelegate.setEntryPoint(BIND_CARD)
        navigationViewDelegate.init()
        setNavigationOnClickListener()
        progressGroup = findViewById(R.id.progress_group)
        // Registering with this activity as owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onResume() {
        super.onResume()
        fragmentNavigator.onResume(this)
        activityNavigator.onResume(this)
        // The listener exists only between onResume and onPause, so a logout while paused does not
        // navigate from here.
        authManager.logoutListener = {
            navigator.navigateToAuth()
        }
    }

    override fun onPause() {
        fragmentNavigator.onPause(this)
        activityNavigator.onPause()
        authManager.logoutListener = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentNavigator.onSaveInstanceState(outState)
    }

    override fun setTextTitle(title: String) {
        toolbar.title = title
    }

     /**
      * The click listener fires onBackPressed once and then swaps itself for a no-op, so repeated
      * taps do not stack back navigations until a listener is set again.
      */
     override fun setIconBack(isVisible: Boolean) {
        if (isVisible) {
            toolbar.setNavigationIcon(ru.talbevia.ui.R.drawable.ic_toolbar_back)
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, ru.talbevia.ui.R.color.Icon_2))
            toolbar.setNavigationOnClickListener {
                // This resolves to the Activity member function, not the property, and it reaches
                // the dispatcher and therefore onBackCallback.
                onBackPressed()
                toolbar.setNavigationOnClickListener {}
            }
        } else {
            toolbar.setNavigationIcon(null)
            toolbar.setNavigationOnClickListener {}
        }
    }

    /**
     * Only the bottom margin changes: 56dp converted to pixels leaves room for the navigation bar,
     * for example 168px at density 3.0, or 0 when the bar is hidden.
     */
    override fun setNavigationBarVisibility(isVisible: Boolean) {
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        if (isVisible) {
            val left = 0
            val top = 0
            val right = 0
            val bottom = AndroidUtils.dpToPx(56f, this).toInt()

            params.setMargins(left, top, right, bottom)
        } else {
            val left = 0
            val top = 0
            val right = 0
            val bottom = 0

            params.setMargins(left, top, right, bottom)
        }
    }

    override fun setToolbarVisibility(isVisible: Boolean) {
        toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the listeners in setIconBack and setIconClose, this one stays in place after a tap.
     */
    override fun setNavigationOnClickListener() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun navigateToCatalog() {
        navigationView.navigateTo(NavigationItemType.CATALOG_FROM_SHOP, false)
    }

    override fun navigateToShops(reqCode: Int, isNewsInstance: Boolean) {

    }

    /**
     * This is a one-shot redirect: a tap restores the default back listener first and then opens
     * More.
     */
    override fun setNavigationBackToMore() {
        toolbar.setNavigationOnClickListener {
            setNavigationOnClickListener()
            navigateToMore()
        }
    }

    override fun navigateToMore() {
        navigator.navigateToMore()
    }

    /**
     * Returns the same MainComponent as the overridden property.
     */
    fun component() = component

    override fun showError(
        view: View,
        errorMessage: String
    ) {
        showErrorBanner(view, layoutInflater, errorMessage)
    }

    override fun showThrowable(
        view: View,
        throwable: Throwable
    ) {
        // The throwable is first mapped to a result status, and that status is then turned into
        // the banner text.
        showErrorBanner(
            view,
            layoutInflater,
            resultStatusStringifire.stringify(resultStatusConverter.fromThrowable(throwable))
        )
    }

    /**
     * Same one-shot behaviour as setIconBack, but with a close icon tinted Text_4.
     */
    override fun setIconClose(isVisible: Boolean) {
        if (isVisible) {
            toolbar.setNavigationIcon(ru.talbevia.mainscreen.R.drawable.ic_toolbar_close)
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, ru.talbevia.ui.R.color.Text_4))
            toolbar.setNavigationOnClickListener {
                onBackPressed()
                toolbar.setNavigationOnClickListener {}
            }
        } else {
            toolbar.setNavigationIcon(null)
            toolbar.setNavigationOnClickListener {}
        }
    }

    override fun updateNavigationView() {
        navigationView.resetColorNavigationItemToStart()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so the SDK holds this activity only while
        // it is visible.
        ManzanaGo.registerActivity(this)
    }

    override fun onStop() {
        super.onStop()
        ManzanaGo.removeActivity(this)
    }
}
