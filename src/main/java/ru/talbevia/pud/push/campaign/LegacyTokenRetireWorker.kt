package ru.talbevia.pud.push.campaign

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * Deletes the legacy push token once and confirms the deletion by comparing the token
 * before and after it.
 */
class LegacyTokenRetireWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), CampaignPushWorkerEntryPoint {
    private val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { preferenceStore() }
    private val notificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { notificationManager() }
    private val syncScheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { syncScheduler() }
    private val tokenSource by lazy { messagingTokenSource() }

    override suspend fun doWork(): Result {
        // Once the flag is stored, later runs succeed without deleting the token again.
        if (preferences.prefs.getBoolean("legacy_token_retired", false)) return Result.success()

        val succeeded = try {
            retire()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            Timber.tag("CampaignPush").e(cause)
            false
        }

        return if (succeeded) {
            // The token changed, so the legacy one is gone: remember that and sync the new token.
            preferences.prefs.edit().putBoolean("legacy_token_retired", true).commit()
            syncScheduler.requestSync(CampaignSyncReason.NEW_TOKEN)
            Result.success()
        } else if (runAttemptCount + 1 >= 8) {
            // A failed retirement on the eighth run stops retrying, and the flag stays unset.
            Result.failure()
        } else {
            Result.retry()
        }
    }

    /** Returns true when the token was deleted and a different token is issued afterwards. */
    private suspend fun retire(): Boolean {
        // If this is null, any non-null token read afterwards counts as changed.
        val before = currentToken()
        // A timeout gives null, and null counts as not deleted, just like false.
        val deleted = withTimeoutOrNull(tokenSource.timeoutMillis) {
            notificationManager.deleteToken2()
        } == true
        if (!deleted) return false

        // No token after deletion counts as failure, so the run is retried.
        val after = currentToken() ?: return false
        return after != before
    }

    /**
     * Returns null on timeout and when the callback passes null.
     */
    private suspend fun currentToken(): String? = withTimeoutOrNull(tokenSource.timeoutMillis) {
        suspendCancellableCoroutine<String?> { continuation ->
            notificationManager.getToken { token ->
                if (continuation.isCancelled) return@getToken
                // A callback that arrives after a timeout is ignored instead of resuming a
                // cancelled continuation.
                continuation.resume(token)
            }
        }
    }
}
