package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender
import unnamed.AnalyticsEvent
import unnamed.AppUpdateComponent
import unnamed.NoArgFunction
import unnamed.UnitValue

/**
 * Sends the event only when invoked, and sends it again on every invocation.
 */
class AnalyticsTrackingAction(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : NoArgFunction<UnitValue> {
    override fun invoke(): UnitValue {
        AnalyticsSender.send(owner.analytics, event)
        return UnitValue
    }
}
