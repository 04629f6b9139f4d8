/*
 * Records the push mark and app link from incoming intents and reports a push_clicked event for
 * them, and loads the last declined update version for MainActivity. Construction sets the
 * router's device id from ANDROID_ID and starts loading lastDeclineVersion through launchSafe.
 * Each handleIntent call stores any extras and then calls sendClickStatistics, which clears the
 * mark after a successful send so the same click is not reported twice.
 */
package ru.talbevia.pud.ui.activity

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl
import timber.log.Timber
import unnamed.Statistics
import unnamed.StatisticsEvent
import unnamed.NavigationRouter
import unnamed.StatusType

class MainViewModel(
    context: Context,
    navigationRouter: NavigationRouter,
    private val preferences: Statistics,
    private val updateManager: UpdateAppRepositoryImpl
): ViewModel() {
    /**
     * An empty mark means no click is pending, so sendClickStatistics sends nothing.
     */
    private var pushMark: String = ""
    private var applink: String = ""
    var lastDeclineVersion: String? = null

    init {
        // The secure setting can be null, and then construction fails.
        navigationRouter.deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
        launchSafe({ loadLastDeclineVersion() })
    }

    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // The hasExtra checks keep earlier values when an intent lacks a key, while a key
            // holding a null or non-string value resets the field to empty.
            if (intent.hasExtra("mark")) {
                pushMark = intent.getStringExtra("mark") ?: ""
            }
            if (intent.hasExtra("applink")) {
                applink = intent.getStringExtra("applink") ?: ""
            }
        }
        launchSafe({ sendClickStatistics() })
    }

    suspend fun loadLastDeclineVersion() {
        // Reads only the first value of lastVersionFlow, and lastDeclineVersion stays null until
        // that read completes.
        lastDeclineVersion = updateManager.lastVersionFlow.first()
        Timber.tag("RuStoreUpdates").v("Last declined version: $lastDeclineVersion")
    }

    suspend fun sendClickStatistics() {
        Timber.tag("Statistics").d("Push mark: $pushMark")
        if (pushMark.isNotEmpty()) {
            Timber.tag("Statistics").d("Sending click for push mark: $pushMark")
            val type = StatusType.CLICKED
            val time = LocalDateTime.now()
            val eventName = when (type) {
                StatusType.DELIVERED -> "push_delivered"
                StatusType.CLICKED -> "push_clicked"
            }
            val formattedTime = preferences.formatter.format(time.atZone(ZoneId.systemDefault()).toInstant())
            preferences.api.sendEvent(StatisticsEvent(eventName, applink, formattedTime, pushMark))
            // The mark is cleared only after sendEvent returns, so a throwing send leaves it in
            // place for the next handleIntent call to send again.
            pushMark = ""
        }
    }
}
