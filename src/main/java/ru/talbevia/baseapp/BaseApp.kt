package ru.talbevia.baseapp

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import ru.talbevia.sdk.ManzanaGo

abstract class BaseApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()

        // Keeps the whole app in light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        run {
            ManzanaGo.setAnalytics(applicationContext, "")
            // In-app campaign endpoints: one websocket URL and two webhook URLs. They are settings:
            // the system properties inapp.ws.url, inapp.webhook.url and push.webhook.url point them.
            ManzanaGo.setInAppUrls(
                System.getProperty("inapp.ws.url") ?: "wss://inappcampaign.example/ws",
                System.getProperty("inapp.webhook.url") ?: "https://whcampaign.example/retailer/inapp/webhook",
                System.getProperty("push.webhook.url") ?: "https://whcampaign.example/pud/push_stream_telecom/webhook"
            )
            ManzanaGo.setInAppAuthModel(group = "PUD")
        }
    }
}
