/*
 * Hosts navigation and routes incoming intents to the view models. onCreate sets the theme, review
 * manager and edge-to-edge window before super.onCreate. It then starts a coroutine that fetches
 * update info and opens UpdateActivity for a version other than the last declined one, and finally
 * hands first-launch intents to MainViewModel and PushViewModel. onNewIntent repeats the intent
 * handling for later intents, so both view models see each push the activity receives.
 */
package ru.talbevia.pud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHost
import androidx.navigation.findNavController
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.ActivityMainBinding
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.InstallStatus
import ru.rustore.sdk.appupdate.model.UpdateAvailability
import ru.talbevia.rustore_updates.data.RustoreCheckUpdateManager
import ru.talbevia.rustore_updates.data.UpdateManager
import ru.talbevia.rustore_updates.ui.UpdateActivity
import timber.log.Timber
import unnamed.ActivityViewBindingDelegate
import unnamed.BaseActivity
import unnamed.RustoreReviewManager

class MainActivity: BaseActivity(), NavHost {
    private val viewBinding: ActivityMainBinding by ActivityViewBindingDelegate(this, ActivityMainBinding::inflate)
    private val mainViewModel: MainViewModel by viewModel()
    private val pushViewModel: PushViewModel by viewModel()
    private val updateManager: UpdateManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_PetrUdata)
        getActivityDelegate().reviewManager = get<RustoreReviewManager>()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = getColor(R.color.blue_main)
            navigationBarColor = getColor(R.color.blue_main)
        }
        // Light bar appearance draws the system icons dark over the blue bars set just above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        lifecycleScope.launch {
            // Requires the injected UpdateManager to be a RustoreCheckUpdateManager, and the cast
            // runs before the try below, so a mismatch is not caught there.
            val manager = updateManager as RustoreCheckUpdateManager
            // Turns the listener-based getAppUpdateInfo task into a suspend call: success resumes
            // with the info, and failure throws its exception here, which is logged and ends the
            // check without opening anything.
            val updateInfo = try { suspendCancellableCoroutine<AppUpdateInfo> { cont ->
                val info = manager.updateManager.getAppUpdateInfo()
                info.addOnSuccessListener { cont.resume(it) }
                info.addOnFailureListener { cont.resumeWithException(it) }
            } } catch (e: Exception) {
                Timber.e(e)
                return@launch
            }

            if (updateInfo.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                // A null lastDeclineVersion never equals a version name, so the prompt also opens
                // when nothing was declined; with "1.2" declined, an available "1.3" opens it and
                // an available "1.2" does not.
                if (mainViewModel.lastDeclineVersion != updateInfo.availableVersionName) {
                    val intent = Intent(this@MainActivity, UpdateActivity::class.java)
                    intent.putExtra("last_version_extra", updateInfo.availableVersionName)
                    intent.putExtra("already_downloaded", updateInfo.installStatus == InstallStatus.DOWNLOADED)
                    startActivity(intent)
                }
            }
        }

        setContentView(viewBinding.root)
        // Both handlers run only on a fresh start, so a recreated activity, for example after
        // rotation, neither resends the click event nor re-emits the launch intent.
        if (savedInstanceState == null) mainViewModel.handleIntent(intent)
        logIntentExtras(intent)
        if (savedInstanceState == null) intent?.let { intent ->
            pushViewModel.emitPushIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's stored intent so later getIntent calls return this one rather
        // than the launch intent.
        setIntent(intent)
        logIntentExtras(intent)
        mainViewModel.handleIntent(intent)
        pushViewModel.emitPushIntent(intent)
    }

    /**
     * Looks up the controller from the nav_host view on every read, so it works only after
     * setContentView has run.
     */
    override val navController: NavController
        get() = findNavController(R.id.nav_host)

    companion object {
        @JvmStatic
        fun logIntentExtras(intent: Intent?) {
            val bundle = intent?.extras
            if (bundle == null) {
                Timber.tag("INTENT_INFO").v("Intent has no extras")
                return
            }
            bundle.keySet().forEach { key ->
                val value = bundle.getString(key)
                Timber.tag("INTENT_INFO").v("$key: ${value?.javaClass}")
            }
        }
    }
}
