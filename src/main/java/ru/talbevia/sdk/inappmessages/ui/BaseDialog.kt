package ru.talbevia.sdk.inappmessages.ui

import android.content.DialogInterface
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

/**
 * Base of the in-app message dialogs: holds the shown message and reports its statuses. Closing
 * the dialog reports CLOSED, as a dismissed heads-up notification does; a rotation does not.
 */
abstract class BaseDialog : DialogFragment() {

    protected var model: ResponseModel? = null

    abstract fun setData(model: ResponseModel)

    protected fun sendStatus(statusType: StatusType) {
        model?.let { ManzanaGo.sendMessageStatus(it.mark, statusType, it.messageId) }
    }

    /**
     * In landscape the dialog takes part of the screen's width instead of the default.
     */
    protected fun setLandscapeParams() {
        val width = (resources.displayMetrics.widthPixels * LANDSCAPE_WIDTH).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) {
            sendStatus(StatusType.CLOSED)
        }
    }

    companion object {
        private const val LANDSCAPE_WIDTH = 0.6f
    }
}
