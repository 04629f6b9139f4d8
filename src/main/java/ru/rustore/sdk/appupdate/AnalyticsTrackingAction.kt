/*
 * Wraps one analytics event with its owning component; each invocation sends that event through
 * AnalyticsSender using the component's analytics.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender

class AnalyticsTrackingAction(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : () -> Unit {
    override fun invoke(): Unit {
        AnalyticsSender.send(owner.analytics, event)
        return Unit
    }
}
