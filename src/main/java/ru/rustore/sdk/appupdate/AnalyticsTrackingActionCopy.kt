package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender
import unnamed.AnalyticsEvent
import unnamed.AppUpdateComponent
import unnamed.NoArgFunction
import unnamed.UnitValue

/**
 * Same behaviour as AnalyticsTrackingAction: one send of the event per invocation.
 */
class AnalyticsTrackingActionCopy(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : NoArgFunction<UnitValue> {

    override fun invoke(): UnitValue {
        AnalyticsSender.send(owner.analytics, event)
        return UnitValue
    }
}
