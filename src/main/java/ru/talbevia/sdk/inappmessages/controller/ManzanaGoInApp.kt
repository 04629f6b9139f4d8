/*
 * Keeps one websocket for in-app messages and posts delivery statuses over HTTP, all through one
 * OkHttp client. Setters store the urls, API key and authorization model. These are read only when
 * a request is built, so they must be set before connect or any status post. A single socket
 * listener serves every connection: connect hands it to each new socket, and it also takes the
 * message listeners and reports isConnected.
 */
package ru.talbevia.sdk.inappmessages.controller

import android.os.Handler
import android.os.Looper
import android.util.Log

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket

import ru.talbevia.sdk.inappmessages.api.model.PushStatusType
import ru.talbevia.sdk.inappmessages.api.model.SendPushStatusRequest
import ru.talbevia.sdk.inappmessages.api.model.SendStatusRequest
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.api.model.toRequestBody
import ru.talbevia.sdk.inappmessages.websocket.MessagesWebSocketListener
import ru.talbevia.sdk.inappmessages.websocket.model.AuthorizationModel
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

/**
 * Holds the in-app websocket: connect opens it at inAppUrl, where the listener sends the
 * authorization model first. Message statuses are posted to callbackUrl, push statuses to
 * pushCallbackUrl.
 */
internal class ManzanaGoInApp {

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The current socket is dropped once it closes or fails, so the next connect opens another. */
    private val socketListener =
        MessagesWebSocketListener { if (webSocket === it) webSocket = null }
    /**
     * The identity check in the listener's callback stops a late close of an old socket from
     * clearing a newer one opened after disconnect.
     */
    private var webSocket: WebSocket? = null

    /**
     * All three urls are read when a request is built, so setUrls must run before connect or any
     * status post.
     */
    private var inAppUrl = ""
    private var callbackUrl = ""
    private var pushCallbackUrl = ""
    /**
     * While this is null, requests carry no API key header.
     */
    private var apiKey: String? = null

    fun setUrls(inAppUrl: String, callbackUrl: String, pushCallbackUrl: String) {
        this.inAppUrl = inAppUrl
        this.callbackUrl = callbackUrl
        this.pushCallbackUrl = pushCallbackUrl
    }

    fun setAuthModel(authorizationModel: AuthorizationModel) {
        socketListener.setAuthModel(authorizationModel)
    }

    fun setApiKey(key: String) {
        apiKey = key
    }

    /**
     * Messages arrive on OkHttp's thread; listeners hear of them on the main thread, since they
     * show dialogs.
     */
    fun addListener(listener: (ResponseModel) -> Unit) {
        // Each model is held until the main thread runs the posted task.
        socketListener.addReceivedListener { model -> mainHandler.post { listener(model) } }
    }

    /** Does nothing while a socket is open. */
    fun connect() {
        if (webSocket == null) {
            webSocket = client.newWebSocket(request(inAppUrl).build(), socketListener)
        }
    }

    fun disconnect() {
        // 1000 is the normal websocket close code. webSocket is cleared at once rather than
        // waiting for the listener, so a connect straight after opens a fresh socket.
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
    }

    fun isConnected(): Boolean = socketListener.isConnected

    fun sendStatus(mark: String, statusType: StatusType, messageId: String, url: String? = null) {
        // Sends the status enum's name, with url left null unless the caller gives one.
        post(callbackUrl, SendStatusRequest(mark, statusType.name, messageId, url).toRequestBody())
    }

    fun sendPushStatus(mark: String, statusType: PushStatusType, messageId: String, url: String?) {
        post(
            pushCallbackUrl,
            SendPushStatusRequest(mark, statusType.value, messageId, url).toRequestBody()
        )
    }

    private fun request(url: String): Request.Builder {
        val builder = Request.Builder().url(url)
        apiKey?.let { builder.header(API_KEY_HEADER, it) }
        return builder
    }

    private fun post(url: String, body: RequestBody) {
        // Failures are only logged, and responses are closed unread to free the connection, so
        // callers never learn the result.
        client.newCall(request(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "${e.message}", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        private const val TAG = "ManzanaGoInApp"
        private const val API_KEY_HEADER = "ApiKey"
        private const val NORMAL_CLOSURE = 1000
    }
}
