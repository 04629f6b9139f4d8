/*
 * Handles events of an OkHttp WebSocket carrying in-app messages: on open it sends the
 * authorization model as JSON, then parses each text or binary frame into a ResponseModel, hands
 * it to every registered listener and reports it as delivered. setAuthModel has to be called
 * before the socket opens. The connected flag follows only the socket recorded in onOpen, and the
 * owner learns of each close or failure through onCloseListener.
 */
package ru.talbevia.sdk.inappmessages.websocket

import android.util.Log

import com.google.gson.Gson

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.websocket.model.AuthorizationModel
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

/**
 * onCloseListener runs from onClosed and onFailure, not from onClosing, and receives the socket
 * that ended.
 */
internal class MessagesWebSocketListener(
    private val onCloseListener: (WebSocket) -> Unit
) : WebSocketListener() {
    companion object {
        private const val TAG = "WebSocketListener"
    }

    /**
     * Read in onOpen; if setAuthModel was not called first, that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auth: AuthorizationModel
    private val onReceivedListeners: MutableList<(ResponseModel) -> Unit> = mutableListOf()
    private val gson = Gson()
    private var _isConnected = false
    private var openSocket: WebSocket? = null
    val isConnected: Boolean get() = _isConnected

    /**
     * The auth frame is queued before the flag turns true, so isConnected never reports true
     * before authorization was sent.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        val authString = gson.toJson(auth)
        webSocket.send(authString)
        Log.i(TAG, "onOpen")
        openSocket = webSocket
        _isConnected = true
    }

    /**
     * Binary frames are decoded as UTF-8 and take the same JSON path as text frames.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        Log.i(TAG, "Receiving bytes: ${bytes.hex()}")

        processMessage(bytes.utf8())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Log.i(TAG, "Receiving message: $text")

        processMessage(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        // Echoes the peer's close code (normal closure 1000 when the peer sent none, reported
        // as 1005) so the close handshake finishes and onClosed follows.
        webSocket.close(if (code == 1005) 1000 else code, reason)
        // The identity check keeps a close of an older socket from clearing the flag of the
        // current one.
        if (webSocket === openSocket) _isConnected = false
        Log.i(TAG, "Closing. Code: $code, Reason: $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        if (webSocket === openSocket) _isConnected = false
        Log.i(TAG, "Closed. Code: $code, Reason: $reason")
        onCloseListener.invoke(webSocket)
    }

    /**
     * OkHttp sends no onClosed after a failure, so the close listener is invoked here as well.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.e(TAG, "${t.message}", t)
        if (webSocket === openSocket) _isConnected = false
        onCloseListener.invoke(webSocket)
    }

    fun setAuthModel(authorizationModel: AuthorizationModel) {
        this.auth = authorizationModel
    }

    /**
     * Adding one lambda twice makes it run twice per message; removal drops only one occurrence.
     */
    fun addReceivedListener(listener: (ResponseModel) -> Unit) {
        onReceivedListeners += listener
    }

    fun removeReceivedListener(listener: (ResponseModel) -> Unit) {
        onReceivedListeners -= listener
    }

    /**
     * A frame that fails to parse is only logged, and an empty one, for which Gson returns null,
     * is ignored: in both cases no listener runs and no DELIVERED status is sent.
     */
    private fun processMessage(message: String) {
        val model = try {
            gson.fromJson(message, ResponseModel::class.java)
        } catch (exc: Exception) {
            Log.e(TAG, "Error with message: $message")
            Log.e(TAG, "${exc.message}", exc)
            exc.printStackTrace()
            null
        }

        model?.let { onReceivedListeners.forEach { it.invoke(model) } }
        if (model != null) {
            ManzanaGo.setInAppMessageStatus(model.mark, StatusType.DELIVERED, model.messageId)
        }
    }
}
