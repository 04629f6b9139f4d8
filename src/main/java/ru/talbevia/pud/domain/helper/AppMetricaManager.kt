/*
 * Holds MetricType, an enum whose two constants each carry a fixed readable event description in
 * value.
 */
package ru.talbevia.pud.domain.helper

class AppMetricaManager {

    enum class MetricType(val value: String) {
        NOTIFICATION_TO_ACTIVE_APP_EVENT("Receiving push-notification to active application"),
        OPENING_FROM_NOTIFICATION_CENTER_EVENT("Receiving push-notification and application opening")
    }

}
