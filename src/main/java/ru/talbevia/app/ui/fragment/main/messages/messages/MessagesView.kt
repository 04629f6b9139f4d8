/*
 * Callbacks MessagePresenter uses to drive the message screen: the progress state, the list or
 * empty splash, and user errors.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages

import ru.talbevia.db.model.Message
import ru.talbevia.legacy.ui.mvp.BaseContract
import ru.talbevia.utils.model.UserError

interface MessagesView : BaseContract.View {

    fun showEmptyDataSplash(isVisible: Boolean)

    fun showError(error: UserError)

    fun setData(messageList: List<Message>)

    fun setDataRefreshing(isRefreshing: Boolean)
}
