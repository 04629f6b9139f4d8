/*
 * Starts campaign push work when start is called: it requests an app-start sync in the given
 * scope, schedules a daily unique token-refresh job, and runs a one-time legacy token check
 * guarded by a stored flag. Failures in scheduling and in the flag check are caught and logged, so
 * one failing step does not stop the others. The object registers itself as a lifecycle observer
 * only at the end of start, so onStart callbacks arrive only after that. On each onStart it
 * compares the stored registration with the current permission state.
 */
package ru.talbevia.pud.push.campaign

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.talbevia.pud.data.repository.CampaignPushRepository
import timber.log.Timber
import unnamed.AppContextHolder
import unnamed.FeatureFlags
import unnamed.LegacyTokenMigration
import unnamed.NotificationPermission
import unnamed.SharedPreferenceStore
import java.util.concurrent.TimeUnit

internal class CampaignPushTriggers(
    private val syncTrigger: FeatureFlags,
    private val workManagerFactory: AppContextHolder,
    private val legacyTokenMigration: LegacyTokenMigration,
    private val notificationSettings: CampaignPushRepository,
    private val permissionChecker: NotificationPermission,
    private val scope: CoroutineScope,
) : DefaultLifecycleObserver {
    fun start(lifecycle: Lifecycle) {
        // The sync request runs asynchronously in scope, so the scheduling below does not wait for
        // it.
        scope.launch {
            syncTrigger.requestSync(CampaignSyncReason.APP_START)
        }
        runCatching {
            // KEEP leaves an already scheduled job with this name untouched, so calling start on
            // every launch does not restart the one-day period.
            workManagerFactory.callback(workManagerFactory.context).enqueueUniquePeriodicWork(
                "campaign_push_token_refresh",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<CampaignTokenRefreshWorker>(1, TimeUnit.DAYS).build(),
            )
        }.onFailure { throwable ->
            Timber.tag("CampaignPush").e(throwable)
        }
        val preferences = legacyTokenMigration.sharedPreferences
        runCatching {
            // With no stored value the flag reads false, so the check runs; a failed cast is
            // caught by runCatching and logged.
            if (!(preferences as SharedPreferenceStore).prefs.getBoolean("legacy_token_retired", false)) {
                val (first, second) = legacyTokenMigration.currentVersions()
                // Equal values, such as (3, 3), choose MARK_DONE; any difference, such as (2, 3),
                // chooses RETIRE.
                val decision = if (first == second) {
                    LegacyTokenRetireDecision.MARK_DONE
                } else {
                    LegacyTokenRetireDecision.RETIRE
                }
                when (decision) {
                    LegacyTokenRetireDecision.MARK_DONE -> {
                        (preferences as SharedPreferenceStore).prefs.edit()
                            .putBoolean("legacy_token_retired", true)
                            .commit()
                    }
                    LegacyTokenRetireDecision.RETIRE -> {
                        // This path leaves the flag unset, so later starts reach it again;
                        // ExistingWorkPolicy.KEEP then keeps a pending retire job instead of
                        // adding a second one.
                        val workManager = legacyTokenMigration.workManagerProvider(legacyTokenMigration.context)
                        workManager.enqueueUniqueWork(
                            "legacy_token_retire",
                            ExistingWorkPolicy.KEEP,
                            OneTimeWorkRequest.Builder(LegacyTokenRetireWorker::class.java)
                                .setConstraints(
                                    Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build(),
                                )
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 0L, TimeUnit.MILLISECONDS)
                                .build(),
                        )
                    }
                    else -> Unit
                }
            }
        }.onFailure { throwable ->
            Timber.tag("CampaignPush").e(throwable)
        }
        lifecycle.addObserver(this)
    }

    /**
     * Runs on every lifecycle start, so a permission change made while the app was in the
     * background is caught when it returns.
     */
    override fun onStart(owner: LifecycleOwner) {
        val granted = permissionChecker.isGranted()
        val currentInfo = notificationSettings.loadRegistration()
        // A sync is requested only when stored info exists and its notificationsDisabled flag equals
        // the current permission state, that is when the permission changed. Null info skips it.
        if (currentInfo != null && currentInfo.notificationsDisabled == granted) {
            syncTrigger.requestSync(CampaignSyncReason.NOTIFICATIONS_CHANGED)
        }
    }
}
