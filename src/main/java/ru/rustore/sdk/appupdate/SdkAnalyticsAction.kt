/*
 * Keeps an analytics event and its owner component; each invocation sends the event through
 * AnalyticsSender with the owner's analytics.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender

class SdkAnalyticsAction(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : () -> Unit {
    override fun invoke(): Unit {
        AnalyticsSender.send(owner.analytics, event)
        return Unit
    }
}
