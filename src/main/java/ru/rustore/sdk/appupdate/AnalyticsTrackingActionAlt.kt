package ru.rustore.sdk.appupdate

import ru.rustore.sdk.analytics.AnalyticsSender
import unnamed.AnalyticsEvent
import unnamed.AppUpdateComponent
import unnamed.NoArgFunction
import unnamed.UnitValue

/**
 * Each invocation sends the event once through the owner's analytics.
 */
class AnalyticsTrackingActionAlt(
    val owner: AppUpdateComponent,
    val event: AnalyticsEvent,
) : NoArgFunction<UnitValue> {
    override fun invoke(): UnitValue {
        AnalyticsSender.send(owner.analytics, event)
        return UnitValue
    }

}
