/*
 * Routes each incoming in-app message to the way it is shown. Card, modal and image messages open
 * as dialogs on the registered activity, and banners go to a nested
 * HeadsUpNotificationsController. Activity registration and removal are passed on to that nested
 * controller, so both hold the same activity. After routing, the message is reported as OPENED
 * whenever an activity is registered, whatever its type.
 */
package ru.talbevia.sdk.inappmessages.controller

import androidx.fragment.app.FragmentActivity
import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.base.ManzanaGoUIController
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.model.InAppMessageType
import ru.talbevia.sdk.inappmessages.ui.carddialog.CardDialog
import ru.talbevia.sdk.inappmessages.ui.imagedialog.ImageDialog
import ru.talbevia.sdk.inappmessages.ui.modaldialog.ModalDialog
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

class ManzanaGoUI : ManzanaGoUIController() {

    /**
     * Owned by this controller and given the same activity through registerActivity.
     */
    private var headsUpNotifications = HeadsUpNotificationsController()

    val onReceivedListener: (ResponseModel) -> Unit = { responseModel ->
        when (responseModel.type) {
            InAppMessageType.CARD.value -> {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val cardDialog = CardDialog.newInstance(responseModel)
                    // Each kind of dialog is shown under its own tag in the activity's fragment
                    // manager.
                    cardDialog.show(fragmentManager, CARD_DIALOG_TAG)
                }
            }
            InAppMessageType.MODAL.value -> {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val modalDialog = ModalDialog.newInstance(responseModel)
                    modalDialog.show(fragmentManager, MODAL_DIALOG_TAG)
                }
            }
            InAppMessageType.IMAGE.value -> {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val imageDialog = ImageDialog.newInstance(responseModel)
                    imageDialog.show(fragmentManager, IMAGE_DIALOG_TAG)
                }
            }
            InAppMessageType.BANNER.value -> {
                headsUpNotifications.showNotification(responseModel)
            }
        }

        if (activity != null) {
            ManzanaGo.setInAppMessageStatus(
                responseModel.mark,
                StatusType.OPENED,
                responseModel.messageId
            )
        }
    }

    override fun registerActivity(activity: FragmentActivity) {
        super.registerActivity(activity)
        headsUpNotifications.registerActivity(activity)
    }

    override fun removeActivity() {
        // Clears this controller's activity directly, then the banner controller's, so later
        // messages are neither shown nor reported.
        activity = null
        headsUpNotifications.removeActivity()
    }

    companion object {
        private const val MODAL_DIALOG_TAG = "modal_dialog"
        private const val CARD_DIALOG_TAG = "card_dialog"
        private const val IMAGE_DIALOG_TAG = "image_dialog"
    }
}
