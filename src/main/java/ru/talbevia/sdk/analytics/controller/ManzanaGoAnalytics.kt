package ru.talbevia.sdk.analytics.controller

import android.util.Log

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import ru.talbevia.sdk.analytics.api.model.request.TriggerEventRequest
import ru.talbevia.sdk.analytics.api.model.request.toRequestBody
import ru.talbevia.sdk.analytics.model.AnalyticsModel
import ru.talbevia.sdk.analytics.model.EventModel

/**
 * Posts trigger events to url. userId is this install's id, sent as nonauthcontactid; the contact
 * details set with setAnalyticsData go with every later event, blank ones left out.
 */
internal class ManzanaGoAnalytics(
    private val url: String,
    private val apiKey: String?,
    private val userId: String
) {
    private val client = OkHttpClient()
    private var data = AnalyticsModel()

    fun setAnalyticsData(data: AnalyticsModel) {
        this.data = data
    }

    fun registerEvent(model: EventModel) {
        val request = TriggerEventRequest(
            model.event,
            data.contactId.ifBlank { null },
            userId,
            data.phone.ifBlank { null },
            data.email.ifBlank { null },
            model.eventValue
        )
        val builder = Request.Builder().url(url).post(request.toRequestBody())
        apiKey?.let { builder.header(API_KEY_HEADER, it) }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "${e.message}", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    /**
     * The token goes out as the value of a push token event.
     */
    fun registerPushToken(token: String) {
        registerEvent(EventModel(PUSH_TOKEN_EVENT, token))
    }

    companion object {
        private const val TAG = "ManzanaGoAnalytics"
        private const val API_KEY_HEADER = "ApiKey"
        private const val PUSH_TOKEN_EVENT = "pushToken"
    }
}
