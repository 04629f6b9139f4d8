/*
 * Invoking this sends the stored event to AnalyticsSender together with the owner component's
 * analytics.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender

class AnalyticsTrackingActionCopy(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : () -> Unit {

    override fun invoke(): Unit {
        AnalyticsSender.send(owner.analytics, event)
        return Unit
    }
}
