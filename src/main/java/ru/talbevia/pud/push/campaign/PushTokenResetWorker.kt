/*
 * Deletes the push token in a background job, but only when there is no user with a contact id.
 * Its user and notification dependencies are built lazily from the context on first use. Deletion
 * is limited to 30 seconds, and a timeout, a false result or an exception leads to a retry until
 * the attempt limit.
 */
package ru.talbevia.pud.push.campaign

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withTimeoutOrNull
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import ru.talbevia.pud.push.NotificationManager
import timber.log.Timber
import unnamed.DependencyComponent
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode

internal class PushTokenResetWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), DependencyComponent {
    private val userRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context.createUserRepository()
    }
    private val notificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context.createNotificationManager()
    }

    override suspend fun doWork(): Result {
        val currentUser = (userRepository as AuthRepositoryImpl).getUser()
        val contactId = currentUser?.contactId
        // A null user, a null contactId or a blank one continues to deletion.
        if (!contactId.isNullOrBlank()) {
            return Result.success()
        }

        // A timeout yields null, which is not equal to true, so it counts as not deleted.
        val deleted = try {
            withTimeoutOrNull(30_000L) {
                (notificationManager as NotificationManager).deleteToken2()
            } == true
        } catch (e: CancellationException) {
            // Rethrown so that stopping the worker is not logged and retried like an ordinary
            // error.
            throw e
        } catch (e: Exception) {
            Timber.tag("CampaignPush").e(e)
            false
        }

        // Give up after 8 attempts
        return if (deleted) {
            Result.success()
        } else if (runAttemptCount + 1 < 8) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
