/*
 * Shows the message list for MessagePresenter: onCreate builds the messages subcomponent and
 * injects the adapter and splash delegate, onCreateView binds the views and wires
 * swipe-to-refresh, and onStart starts a load. The presenter then calls back through MessagesView
 * to toggle the progress group, swap the list and the empty text, fill the adapter or show an
 * error.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.messages.messages.adapter.MessageAdapter
import ru.talbevia.app.ui.fragment.main.messages.messages.decorator.DividerItemDecorator
import ru.talbevia.db.model.Message
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.share.EmptyDataSplashDelegate
import ru.talbevia.utils.model.UserError

/**
 * Notice list
 */

class Messages : BaseMVPLegacyFragment<MessagesView, MessagePresenter>(), MessagesView {

    private lateinit var messagesEmpty: TextView
    private lateinit var recycler: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progressGroup: Group
    lateinit var messagesComponent: MessagesComponent

    @Inject
    lateinit var adapter: MessageAdapter

    @Inject
    lateinit var emptyDataSplashDelegate: EmptyDataSplashDelegate

    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // messagesComponent is created here and initPresenter reads it, so initPresenter must not
        // run before onCreate or the lateinit access throws.
        messagesComponent = (activity as MainActivity).component()
                .messagesComponent(FragmentModule(this))
        messagesComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notice, container, false)
        (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.common_messages))
        (activity as MainActivity).setIconBack(true)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        messagesEmpty = view.findViewById(R.id.messages_empty)
        progressGroup = view.findViewById(R.id.progress_group_notice)
        recycler = view.findViewById(R.id.recycler)
        swipeRefresh.setOnRefreshListener({
            // The swipe spinner is stopped at once; loading progress is shown by progressGroup
            // through setDataRefreshing instead.
            swipeRefresh.setRefreshing(false)
            presenter?.reloadData()
        })
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        val decorator = DividerItemDecorator(20f, requireContext())
        recycler.addItemDecoration(decorator)
        return view
    }

    override fun onStart() {
        super.onStart()
        emptyDataSplashDelegate.init(getString(ru.talbevia.ui.R.string.fragment_message_no_messages))
        // Loading in onStart reloads the list each time the fragment becomes visible again, not
        // just when it is first created.
        presenter?.loadMessages()
    }

    override fun initPresenter(): MessagePresenter {
        presenter = messagesComponent.presenter()
        // The cast is needed because presenter is a nullable base-class property; it succeeds
        // because presenter was just assigned.
        return presenter as MessagePresenter
    }

    override fun showEmptyDataSplash(isVisible: Boolean) {
        // The empty text and the recycler are shown alternately, so exactly one of them is visible
        // after each call.
        messagesEmpty.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        recycler.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
    }

    override fun showError(error: UserError) {
        val mainActivity = activity as IMainActivity
        // The host activity shows the error through IMainActivity, anchored to the fragment's root
        // view; requireView throws if the fragment has no view.
        mainActivity.showError(requireView(), error.message)
    }

    override fun setData(messageList: List<Message>) {
        adapter.setData(messageList)
    }

    override fun setDataRefreshing(isRefreshing: Boolean) {
        progressGroup.setVisibility(if (isRefreshing) View.VISIBLE else View.GONE)
    }

    companion object {

        fun newInstance(): Messages {
            return Messages()
        }
    }

}
