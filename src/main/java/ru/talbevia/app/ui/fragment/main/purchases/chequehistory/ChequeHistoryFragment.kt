/*
 * Shows the user's cheques as a vertical list with pull-to-refresh, and passes user actions to the
 * presenter. onCreate builds the subcomponent from the host MainActivity and injects the adapter.
 * initPresenter later reads that subcomponent, so it must be set before a presenter is asked for.
 * onCreateView wires pull-to-refresh and item taps to the presenter, and onStart asks for a
 * reload. The view callbacks only change visibility, the refresh spinner and adapter contents, or
 * pass errors and navigation to the activity.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.adapter.ChequeHistoryAdapter
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeParams
import ru.talbevia.db.model.Cheque
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.helper.EmptyDataMessageDelegate
import ru.talbevia.utils.helper.ProgressOverlayDelegate

class ChequeHistoryFragment : BaseMVPLegacyFragment<ChequeHistoryView, ChequeHistoryPresenter>(),
    ChequeHistoryView {

    companion object {
        fun newInstance(): ChequeHistoryFragment {
            return ChequeHistoryFragment()
        }
    }

    @Inject
    lateinit var adapter: ChequeHistoryAdapter

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var nestedScroll: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyDataMessageDelegate: EmptyDataMessageDelegate

    /**
     * The host activity is cast on every read, so this fails if the fragment is detached or is
     * hosted by anything other than MainActivity.
     */
    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    lateinit var purchaseHistoryComponent: ChequeHistoryComponent
    private var progressOverlayDelegate: ProgressOverlayDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        purchaseHistoryComponent =
            (activity as MainActivity).component().chequeHistoryComponent()
        purchaseHistoryComponent.inject(this)
        // Injection runs before super.onCreate so the adapter and component already exist during
        // the base class's own creation steps.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cheque_history, container, false)

        swipeRefresh = view.findViewById(R.id.swipe_refresh_history)
        // A pull only starts a reload; the presenter turns the spinner off when a result or an
        // error arrives.
        swipeRefresh.setOnRefreshListener { presenter?.loadPurchase() }

        nestedScroll = view.findViewById(R.id.nested_scroll_view)
        recyclerView = view.findViewById(R.id.purchase_list)

        val noTicketsString = getString(ru.talbevia.ui.R.string.common_no_purchase)
        // The delegate shows the "no purchase" text inside this inflated view, and
        // showEmptyDataSplash toggles it.
        emptyDataMessageDelegate = EmptyDataMessageDelegate(view, noTicketsString)

        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // The presenter must exist by now, because !! throws otherwise; the bound reference sends
        // each tapped cheque to onPurchaseClicked.
        adapter.itemOnClickListener = presenter!!::onPurchaseClicked
        return view
    }

    override fun onStart() {
        super.onStart()
        // The list reloads on every start, so coming back from a cheque's details fetches fresh
        // data.
        presenter?.loadPurchase()
    }

    override fun initPresenter(): ChequeHistoryPresenter {
        presenter = purchaseHistoryComponent.presenter()
        return presenter!!
    }

    override fun showEmptyDataSplash(visible: Boolean) {
        // The empty message and the list's scroll area never show together: visible = true hides
        // the list.
        nestedScroll.setVisibility(if (visible) View.GONE else View.VISIBLE)
        emptyDataMessageDelegate.visible = visible
    }

    override fun setData(purchaseList: List<Cheque>) {
        // appendData adds to the rows already shown, so the presenter calls clearData first to
        // replace the list.
        adapter.appendData(purchaseList)
    }

    override fun clearData() {
        adapter.clearData()
    }

    /**
     * Throwable errors go through MainActivity and text errors through IMainActivity. requireView
     * throws if the view is already gone.
     */
    override fun showError(throwable: Throwable) {
        (activity as MainActivity).showThrowable(requireView(), throwable)
    }

    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    override fun navigateToPurchaseInfo(params: ChequeParams) {
        navigator.navigateToPurchaseInfo(params)
    }

    override fun showLoading(isRefreshing: Boolean) {
        swipeRefresh.isRefreshing = isRefreshing
    }
}
