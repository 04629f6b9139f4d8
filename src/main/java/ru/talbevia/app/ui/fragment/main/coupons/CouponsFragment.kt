/*
 * Shows the coupon list in a pull-to-refresh RecyclerView and takes its dependencies from the
 * hosting MainActivity's Dagger component. The view model pushes coupon data, loading state,
 * errors and the empty state through four LiveData streams. The fragment forwards refresh
 * gestures, the update menu item and item clicks back to the view model. A flag blocks
 * menu-triggered reloads from the moment a coupon is clicked until the next onResume.
 */
package ru.talbevia.app.ui.fragment.main.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.coupons.adapter.CouponsAdapter
import ru.talbevia.app.ui.fragment.main.coupons.adapter.ItemDecoration
import ru.talbevia.db.model.Coupon
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class CouponsFragment : BaseFragment() {

    lateinit var component: CouponsComponent
    private lateinit var viewModel: CouponsViewModel
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recycler: RecyclerView
    private lateinit var couponsEmpty: TextView
    private lateinit var dataGroup: Group
    private val adapter = CouponsAdapter()
    /**
     * Cleared when a coupon is clicked and set again in onResume, so the update menu item does
     * nothing while the detail screen is being opened.
     */
    private var isUpdateEnable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be MainActivity. Any other activity makes this cast throw a
        // ClassCastException.
        component = (activity as MainActivity).component().couponsComponent()
        viewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(CouponsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_coupons_new, container, false)

        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        swipeRefresh.setOnRefreshListener {
            viewModel.loadCoupons()
        }

        recycler = view.findViewById(R.id.recycler_coupons)
        // The decoration is added only when the recycler has none, so the spacing is never applied
        // twice.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(ItemDecoration())
        }
        recycler.run {
            layoutManager = LinearLayoutManager(this@CouponsFragment.context)
            adapter = this@CouponsFragment.adapter
        }
        // Disables menu updates first, then asks the view model to open the detail screen for the
        // tapped coupon and its image view.
        this.adapter.itemClickListener = { coupon, imageView ->
            isUpdateEnable = false
            viewModel.navigateCouponsDetail(coupon, imageView)
        }
        // Draw children in reverse order so earlier items overlap later ones
        recycler.setChildDrawingOrderCallback { childCount: Int, index: Int -> childCount - index - 1 }
        couponsEmpty = view.findViewById(R.id.coupons_empty)
        dataGroup = view.findViewById(R.id.data_group_coupons)

        // The observers are bound to viewLifecycleOwner, so they stop when this view is destroyed
        // and do not pile up when the view is recreated.
        viewModel.splashLiveData.observe(viewLifecycleOwner, Observer { showEmptyDataSplash(it) })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { showError(it) })
        viewModel.couponsLiveData.observe(viewLifecycleOwner, Observer { setData(it) })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { setLoading(it) })

        viewModel.start()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after onCreateView. It also turns menu
        // updates back on after the user returns from the detail screen.
        viewModel.loadCoupons()
        isUpdateEnable = true
    }

    private fun setLoading(isLoading: Boolean) {
        swipeRefresh.isRefreshing = isLoading
    }

    /**
     * The update item is always consumed, even while reloads are disabled. Every other item
     * returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.update) {
            if (isUpdateEnable) {
                viewModel.loadCoupons()
            }
            return true
        }
        return false
    }

    /**
     * Exactly one of the empty message and the data group is visible at any time.
     */
    private fun showEmptyDataSplash(visible: Boolean) {
        if (visible) {
            couponsEmpty.visibility = View.VISIBLE
            dataGroup.visibility = View.GONE
        } else {
            couponsEmpty.visibility = View.GONE
            dataGroup.visibility = View.VISIBLE
        }
    }

    /**
     * The host must implement IMainActivity, and the fragment's view must exist when this runs.
     */
    private fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    private fun setData(couponList: List<Coupon>) {
        adapter.setData(couponList)
    }

    companion object {
        fun newInstance(): CouponsFragment = CouponsFragment()
    }
}
