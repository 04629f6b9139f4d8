package ru.talbevia.pud.push.campaign

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import java.util.concurrent.CancellationException

import ru.talbevia.pud.domain.usecase.push.CampaignSyncResult

import timber.log.Timber
import unnamed.SyncPushRequest

/**
 * Runs one campaign push token synchronization and maps its outcome to a work result;
 * failed attempts are retried until the eighth run.
 */
class CampaignTokenSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), CampaignPushWorkerEntryPoint {
    private val syncUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { syncUseCase() }

    override suspend fun doWork(): Result {
        // A missing input gives null. Null matches no reason, so includeCurrent stays false.
        val reasonName = inputData.getString("reason")
        val result = try {
            // runAttemptCount starts at 0, so the eighth run (count 7, 7 + 1 >= 8) is flagged as
            // exhausted.
            syncUseCase(
                SyncPushRequest(
                    includeCurrent = reasonName == CampaignSyncReason.PERIODIC_REFRESH.name,
                    retryAllowed = runAttemptCount + 1 >= 8,
                ),
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being mapped to a retry.
            throw cause
        } catch (cause: Exception) {
            Timber.tag("CampaignPush").e(cause, "sync failed: %s", reasonName)
            // Any other exception is handled like a RETRY result.
            CampaignSyncResult.RETRY
        }

        return when (result) {
            CampaignSyncResult.RETRY -> {
                // This is the same limit as retryAllowed: at count 7 the work fails instead of
                // retrying.
                if (runAttemptCount + 1 >= 8) Result.failure() else Result.retry()
            }

            CampaignSyncResult.DONE -> Result.success()
            CampaignSyncResult.FAILURE -> Result.failure()
        }
    }
}
