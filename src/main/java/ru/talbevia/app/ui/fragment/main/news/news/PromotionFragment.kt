/*
 * Shows a refreshable list of promotions, with a title and options menu that depend on a
 * NavigationType passed in the fragment arguments. onCreate reads that type, builds the news
 * component with it and obtains the view model from the component's factory. onCreateView then
 * sets the activity title, wires the recycler and swipe refresh, subscribes to the view model's
 * LiveData and calls start(). Data flows from the view model into the adapter and visibility
 * toggles, while item clicks, pulls to refresh, dialog buttons and the shops screen result flow
 * back to the view model.
 */
package ru.talbevia.app.ui.fragment.main.news.news

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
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
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.coupons.adapter.ItemDecoration
import ru.talbevia.app.ui.fragment.main.news.news.adapter.PromotionAdapter
import ru.talbevia.app.ui.fragment.main.news.news.model.NavigationType
import ru.talbevia.app.ui.fragment.main.news.news.model.NewsParams
import ru.talbevia.db.model.Promotion
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.ui.fragment.shops.Shops
import ru.talbevia.ui.dialog.ButtonParam
import ru.talbevia.ui.dialog.doublebuttondialog.DoubleButtonDialog
import ru.talbevia.ui.dialog.doublebuttondialog.DoubleButtonDialogParams
import ru.talbevia.ui.fragment.base.BaseFragment

class PromotionFragment : BaseFragment() {

    companion object {
        private const val ARG_NAVIGATION_TYPE = "ARG_NAVIGATION_TYPE"
        /**
         * Request code that onFragmentResult matches to route a shops screen result to the view
         * model.
         */
        const val SHOPS_REQUEST_CODE = 207

        /**
         * Stores the enum's int code in the arguments; onCreate turns it back into a
         * NavigationType with NavigationType.of.
         */
        fun newInstance(navigationType: NavigationType): PromotionFragment {
            val fragment = PromotionFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_NAVIGATION_TYPE, navigationType.code)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var component: PromotionComponent
    private lateinit var viewModel: PromotionViewModel

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recycler: RecyclerView
    private lateinit var stockEmpty: TextView
    private lateinit var dataGroup: Group
    private lateinit var progressGroup: Group

    private val adapter: PromotionAdapter by lazy {
        PromotionAdapter()
    }
    private lateinit var navigationType: NavigationType
    private var filterDialog: DoubleButtonDialog? = null

    private var imageExpandAnimator = AnimatorSet()
    private var imageCollapsedAnimator = AnimatorSet()
    /**
     * Holds the last position passed to startExpandAnimation and stays -1 until the first call.
     */
    private var animatedItemPosition = -1

    /**
     * Casts the host to MainActivity, so this throws if the fragment is hosted by any other
     * activity.
     */
    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws when the fragment has no arguments, so instances should come from
        // newInstance.
        navigationType = NavigationType.of(arguments?.getInt(ARG_NAVIGATION_TYPE)!!)
        component = (activity as MainActivity).component().newsComponent()
            .setParams(NewsParams(navigationType))
            .build()
        // The view model depends on the component built just above, so the component must exist
        // before this call.
        viewModel = ViewModelProviders.of(
            this,
            component.viewModelFactory()
        ).get(PromotionViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_news_new, container, false)
        // The when covers every NavigationType value, and STOCK and BONES resolve to the same
        // title string.
        val title = when (navigationType) {
            NavigationType.STOCK -> getString(ru.talbevia.ui.R.string.fragment_promotion_title_news)
            NavigationType.BONES -> getString(ru.talbevia.ui.R.string.fragment_promotion_title_news)
            NavigationType.MASTER_CLASS -> getString(ru.talbevia.ui.R.string.fragment_promotion_master_class_title)
        }
        // Only the STOCK mode gets an options menu.
        if (navigationType == NavigationType.STOCK) {
            setHasOptionsMenu(true)
        }
        (activity as MainActivity).setTextTitle(title)
        (activity as MainActivity).setIconBack(false)
        (activity as MainActivity).setIconClose(false)

        swipeRefresh = root.findViewById(R.id.swipe_refresh)
        recycler = root.findViewById(R.id.fragment_news_recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter

        // Adds the spacing decoration only when none is attached, so it is never stacked twice on
        // the recycler.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(ItemDecoration())
        }
        // The swipe spinner is cleared at once, and loading progress is instead shown through
        // loadingLiveData and setDataRefreshing.
        swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
            swipeRefresh.isRefreshing = false
        }

        adapter.itemClickListener = { promotion, image ->
            viewModel.onNewsClicked(promotion, image, navigationType)
        }

        stockEmpty = root.findViewById(R.id.stock_empty)
        progressGroup = root.findViewById(R.id.progress_group_news)
        dataGroup = root.findViewById(R.id.data_group_news)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again on the next onCreateView.
        viewModel.startCollapsedAnimationLiveData.observe(viewLifecycleOwner, Observer(this::startCollapsedAnimation))
        viewModel.startExpandAnimationLiveData.observe(viewLifecycleOwner, Observer(this::startExpandAnimation))
        viewModel.showEmptyDataLiveData.observe(viewLifecycleOwner, Observer(this::showEmptyDataSplash))
        viewModel.promotionListLiveData.observe(viewLifecycleOwner, Observer(this::setData))
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, Observer(this::showError))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(this::setDataRefreshing))
        viewModel.popupFilteringShopName.observe(viewLifecycleOwner, Observer(this::showPopUp))
        // Runs after all observers are attached, so every value the view model posts from start
        // reaches the UI.
        viewModel.start()
        return root
    }

    /**
     * The empty message and the data group are mutually exclusive: true shows only the message,
     * false shows only the data.
     */
    fun showEmptyDataSplash(isShow: Boolean) {
        stockEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
        dataGroup.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    fun showError(errorText: String) {
        (activity as IMainActivity).showError(requireView(), errorText)
    }

    fun setData(data: List<Promotion>) {
        adapter.setData(data)
    }

    /**
     * Builds a two-button dialog with the shop name as its body; the first button clears the
     * filter and the second asks the view model to pick a filter. Each call creates a new dialog
     * and replaces filterDialog.
     */
    fun showPopUp(shopName: String) {
        val dialogs = requireActivity()
        val header = getString(ru.talbevia.ui.R.string.fragment_promotion_popup_header)
        val btn1 = ButtonParam(
            getString(ru.talbevia.ui.R.string.fragment_promotion_popup_first_button),
            this::onClearFilterDialogClicked
        )
        val btn2 = ButtonParam(
            getString(ru.talbevia.ui.R.string.common_choose),
            this::onFilterDialogClicked
        )
        val params = DoubleButtonDialogParams(header, shopName, btn1, btn2)
        filterDialog = DoubleButtonDialog(dialogs, params)
                .also { it.show() }
    }

    private fun onClearFilterDialogClicked() {
        viewModel.onClearFilterClicked()
    }

    private fun onFilterDialogClicked() {
        viewModel.onFilterBtnClicked()
    }

    /**
     * true hides the data group and shows the progress group, and false does the reverse.
     */
    fun setDataRefreshing(isAnimate: Boolean) {
        if (isAnimate) {
            dataGroup.visibility = View.GONE
            progressGroup.visibility = View.VISIBLE
        } else {
            dataGroup.visibility = View.VISIBLE
            progressGroup.visibility = View.GONE
        }
    }

    fun startExpandAnimation(position: Int){
        animatedItemPosition = position
        imageExpandAnimator.start()
    }

    /**
     * The position argument is not used here, and animatedItemPosition keeps its last value.
     */
    fun startCollapsedAnimation(position: Int) {
        imageCollapsedAnimator.start()
    }

    /**
     * Only SHOPS_REQUEST_CODE is handled, and a null from Shops.getResult is skipped. super is
     * called for every request code.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SHOPS_REQUEST_CODE) {
            Shops.getResult(resultCode, data)?.let { viewModel.onShopsResult(it) }
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }
}
