/*
 * Asks the sync scheduler for a periodic-refresh sync and reports success as soon as that call
 * returns.
 */
package ru.talbevia.pud.push.campaign

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

class CampaignTokenRefreshWorker(
    context: Context,
    parameters: WorkerParameters,
) : Worker(context, parameters), CampaignPushWorkerEntryPoint {
    /**
     * Built on first use from the entry point's syncScheduler().
     */
    private val syncScheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { syncScheduler() }

    override fun doWork(): Result {
        syncScheduler.requestSync(CampaignSyncReason.PERIODIC_REFRESH)
        return Result.success()
    }
}
