/*
 * Sends analytics through AppMetrica: init activates the library with the application context, and
 * sendEvent reports one of two push-notification events tagged with a user id.
 */
package ru.talbevia.app.helper

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import javax.inject.Inject
import ru.talbevia.baseapp.BaseApp

class AppMetricaManager @Inject constructor(private val app: BaseApp) {
    fun init() {
        val apiKey = "YOUR_APPMETRICA_API_KEY"
        val config = YandexMetricaConfig.newConfigBuilder(apiKey).build()
        YandexMetrica.activate(app.applicationContext, config)
    }

    fun sendEvent(type: MetricType, userId: String) {
        // The event name is the enum's text, with one attribute keyed ContactId that holds userId.
        YandexMetrica.reportEvent(type.value, hashMapOf<String, Any>(PROPERTY_KEY to userId))
    }

    enum class MetricType(val value: String) {
        NOTIFICATION_TO_ACTIVE_APP_EVENT("Receiving push-notification to active application"),
        OPENING_FROM_NOTIFICATION_CENTER_EVENT("Receiving push-notification and application opening")
    }

    companion object {
        private const val PROPERTY_KEY = "ContactId"
    }
}
