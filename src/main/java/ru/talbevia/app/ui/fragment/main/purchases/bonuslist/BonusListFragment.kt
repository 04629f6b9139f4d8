/*
 * Shows the bonus list screen by getting its Dagger subcomponent from the parent fragment, taking
 * the presenter from the MVP delegate, and rendering the presenter's commands into a
 * swipe-to-refresh list with an empty-data message. Each start of the fragment and each
 * pull-to-refresh asks the presenter to reload, and the presenter replies through the
 * BonusListView methods below.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import ru.talbevia.app.R
import ru.talbevia.app.model.ModelBonus
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.adapter.BonusAdapter
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.helper.EmptyDataMessageDelegate

class BonusListFragment : MvpFragment(), BonusListView {

    companion object {
        fun newInstance(): BonusListFragment = BonusListFragment()
    }

    @Inject
    lateinit var adapter: BonusAdapter

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private lateinit var presenter: BonusListPresenter

    lateinit var component: BonusListComponent

    private lateinit var emptyDataMessageDelegate: EmptyDataMessageDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent must be a PurchaseHistoryFragment, or this cast throws; injection runs before
        // super.onCreate so the adapter and component are already set when the base class's
        // onCreate runs.
        val superParentFragment = parentFragment as PurchaseHistoryFragment
        component = superParentFragment.component().bonusList()
        component.inject(this)

        super.onCreate(savedInstanceState)

        // The presenter is obtained through the delegate, with the component given as the factory
        // that builds it.
        presenter = mvpDelegate.getPresenter({ component.presenter() }, BonusListPresenter::class.java)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bonus_list, container, false)

        swipeRefresh = view.findViewById(R.id.swipe_refresh_bonus)
        // Pulling down reloads from the start, because loadData is called with its default skip of
        // 0.
        swipeRefresh.setOnRefreshListener { presenter.loadData() }

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        val emptyDataMessage = getString(ru.talbevia.ui.R.string.common_no_purchase)
        emptyDataMessageDelegate = EmptyDataMessageDelegate(view, emptyDataMessage)

        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.onScreenShow()
    }

    override fun appendData(bonusList: List<ModelBonus>) = adapter.appendData(bonusList)

    override fun showError(message: String) {
        val mainActivity = activity as IMainActivity
        // The hosting activity must implement IMainActivity and the fragment must have a view, or
        // this throws.
        mainActivity.showError(requireView(), message)
    }

    override fun showLoading(isRefreshing: Boolean) {
        swipeRefresh.isRefreshing = isRefreshing
    }

    override fun showEmptyDataSplash(visible: Boolean) {
        // The list and the empty message are exclusive: true hides the list and shows the message,
        // false does the reverse.
        recyclerView.visibility = if (visible) View.GONE else View.VISIBLE
        emptyDataMessageDelegate.visible = visible
    }

    override fun clearData() {
        adapter.clearData()
    }
}
