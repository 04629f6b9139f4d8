/*
 * Sends a push_delivered statistics event from a background WorkManager job. doWork reads a
 * required "mark" and an optional "applink" from the input data, formats the current instant with
 * the injected Statistics formatter and sends the event through its api. A missing mark fails at
 * once without sending anything.
 */
package ru.talbevia.pud.push.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.time.LocalDateTime
import java.time.ZoneId
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.StatisticsEvent
import unnamed.Statistics
import unnamed.StatusType

class DeliveredPushWorker(
    context: Context,
    params: WorkerParameters
): CoroutineWorker(context, params), KoinComponent {
    private val statistics: Statistics by inject()

    override suspend fun doWork(): Result {
        val mark = inputData.getString("mark") ?: return Result.failure()
        val link = inputData.getString("applink") ?: ""

        return try {
            val type = StatusType.DELIVERED
            val time = LocalDateTime.now()
            val eventName = when (type) {
                StatusType.DELIVERED -> "push_delivered"
                StatusType.CLICKED -> "push_clicked"
            }
            val formattedTime = statistics.formatter.format(time.atZone(ZoneId.systemDefault()).toInstant())
            statistics.api.sendEvent(StatisticsEvent(eventName, link, formattedTime, mark))
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0, 1 and 2 retry after an exception, and the
            // fourth run's exception ends in failure.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }
}
