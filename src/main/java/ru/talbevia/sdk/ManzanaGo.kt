/*
 * Exposes an SDK facade as one lazily created instance behind companion functions. Most of those
 * functions return Companion, so setup calls can be chained. The instance owns an in-app messaging
 * client and an optional analytics client. Messages received by the in-app client reach the UI
 * helper through the listener added at construction. Call setAnalytics before setInAppAuthModel
 * without a user, because that path reads the user id from prefs that only setAnalytics creates.
 */
package ru.talbevia.sdk

import android.content.Context

import androidx.fragment.app.FragmentActivity

import java.io.IOException

import ru.talbevia.sdk.analytics.controller.ManzanaGoAnalytics
import ru.talbevia.sdk.analytics.model.AnalyticsModel
import ru.talbevia.sdk.analytics.model.EventModel
import ru.talbevia.sdk.base.ManzanaGoUIController
import ru.talbevia.sdk.inappmessages.api.model.PushStatusType
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.controller.ManzanaGoInApp
import ru.talbevia.sdk.inappmessages.controller.ManzanaGoUI
import ru.talbevia.sdk.inappmessages.websocket.model.AuthorizationModel
import ru.talbevia.sdk.prefs.ManzanaGoUserPrefs

class ManzanaGo : ManzanaGoUIController() {

    private lateinit var manzanaGoUserPrefs: ManzanaGoUserPrefs

    private val manzanaInApp = ManzanaGoInApp()
    private val manzanaGoUI = ManzanaGoUI()
    /**
     * Stays null until setAnalytics runs. Every analytics call below uses a safe call, so data,
     * events and tokens sent earlier are dropped.
     */
    private var manzanaGoAnalytics: ManzanaGoAnalytics? = null

    init {
        // Wired once per instance, so in-app messages reach the UI helper for whichever activity
        // is registered later.
        manzanaInApp.addListener(manzanaGoUI.onReceivedListener)
    }

    override fun registerActivity(activity: FragmentActivity) {
        super.registerActivity(activity)
        manzanaGoUI.registerActivity(activity)
    }

    private fun removeActivity(activity: FragmentActivity) {
        // Clears the UI helper only when the given activity is the one held by the superclass. A
        // different activity being removed leaves the current one attached.
        if (activity == this.activity) {
            manzanaGoUI.removeActivity()
        }
    }

    private fun setAnalytics(context: Context, url: String, apiKey: String?) {
        // The only place the prefs are created; setInAppAuthModel's fallback user id depends on
        // it.
        manzanaGoUserPrefs = ManzanaGoUserPrefs(context)
        manzanaGoAnalytics = ManzanaGoAnalytics(
            url,
            apiKey,
            manzanaGoUserPrefs.userId
        )
    }

    companion object {

        private var _instance: ManzanaGo? = null

        /**
         * Creates the instance on the first call; every companion function reaches the instance
         * through here.
         */
        private fun getInstance(): ManzanaGo {
            if (_instance == null) {
                _instance = ManzanaGo()
            }
            return _instance!!
        }

        fun registerActivity(activity: FragmentActivity): Companion {
            getInstance().registerActivity(activity)
            return this
        }

        fun removeActivity(activity: FragmentActivity): Companion {
            getInstance().removeActivity(activity)
            return this
        }

        fun setInAppUrls(
            inAppUrl: String,
            callbackUrl: String,
            pushCallbackUrl: String = ""
        ): Companion {
            getInstance().manzanaInApp.setUrls(inAppUrl, callbackUrl, pushCallbackUrl)
            return this
        }

        fun setInAppAuthModel(user: String? = null, group: String = ""): Companion {
            getInstance().manzanaInApp.setAuthModel(
                AuthorizationModel(
                    user ?: getInstance().manzanaGoUserPrefs.userId,
                    group
                )
            )
            return this
        }

        fun setInAppApiKey(key: String): Companion {
            getInstance().manzanaInApp.setApiKey(key)
            return this
        }

        fun connectToInApp(): Companion {
            getInstance().manzanaInApp.connect()
            return this
        }

        /**
         * Declares IOException so Java callers must handle a failure from the in-app disconnect.
         */
        @Throws(IOException::class)
        fun disconnectFromInApp(): Companion {
            getInstance().manzanaInApp.disconnect()
            return this
        }

        fun isConnectedToInApp(): Boolean {
            return getInstance().manzanaInApp.isConnected()
        }

        fun sendPushStatus(
            mark: String,
            statusType: PushStatusType,
            messageId: String,
            url: String? = null
        ) {
            getInstance().manzanaInApp.sendPushStatus(mark, statusType, messageId, url)
        }

        fun sendMessageStatus(
            mark: String,
            statusType: StatusType,
            messageId: String,
            url: String? = null
        ) {
            getInstance().manzanaInApp.sendStatus(mark, statusType, messageId, url)
        }

        fun setInAppMessageStatus(mark: String, statusType: StatusType, messageId: String) {
            // Same call as sendMessageStatus, but without passing a url.
            getInstance().manzanaInApp.sendStatus(mark, statusType, messageId)
        }

        fun setAnalytics(context: Context, url: String, apiKey: String? = null): Companion {
            getInstance().setAnalytics(context, url, apiKey)
            return this
        }

        fun setAnalyticsData(data: AnalyticsModel): Companion {
            getInstance().manzanaGoAnalytics?.setAnalyticsData(data)
            return this
        }

        fun registerEvent(model: EventModel) {
            getInstance().manzanaGoAnalytics?.registerEvent(model)
        }

        fun registerPushToken(token: String) {
            // Ignored while analytics is unset, like the two calls above.
            getInstance().manzanaGoAnalytics?.registerPushToken(token)
        }
    }
}
