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
            // In-app campaign endpoints: one websocket URL and two webhook URLs.
            ManzanaGo.setInAppUrls("wss://inappcampaign.example/ws", "https://whcampaign.example/retailer/inapp/webhook", "https://whcampaign.example/pud/push_stream_telecom/webhook")
            ManzanaGo.setInAppAuthModel(group = "PUD")
        }
    }
}
