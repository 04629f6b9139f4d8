/*
 * Holds one analytics event and the component that owns it, and sends the event through
 * AnalyticsSender each time it is invoked.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender

class AnalyticsTrackingActionAlt(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : () -> Unit {
    override fun invoke(): Unit {
        AnalyticsSender.send(owner.analytics, event)
        return Unit
    }

}
