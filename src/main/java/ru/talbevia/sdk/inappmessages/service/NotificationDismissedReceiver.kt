/*
 * Reports an in-app message as closed when its notification is dismissed, taking the message model
 * from the broadcast intent.
 */
package ru.talbevia.sdk.inappmessages.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // With a null intent or no extra under MODEL_KEY, the model is null and no status is sent.
        val model = (intent?.getSerializableExtra(MODEL_KEY) as ResponseModel?)
        model?.let {
            ManzanaGo.setInAppMessageStatus(it.mark, StatusType.CLOSED, it.messageId)
        }
    }

    companion object {
        const val MODEL_KEY = "messageModel"
    }
}
