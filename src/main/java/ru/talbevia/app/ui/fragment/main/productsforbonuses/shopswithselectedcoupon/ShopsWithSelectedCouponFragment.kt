/*
 * Shows the shops where a chosen coupon applies, either as a list or on a map with a bottom-sheet
 * card for one shop. onCreate builds the dependency component, view model and map. onCreateView
 * wires the views, passes the coupon id from the arguments to the view model, and observes its
 * live data to fill both the list adapter and the map adapter and to show loading, empty and error
 * states. Tapping a marker goes through selectShop, which stores the shop in currentShop, opens
 * the card and shifts the map. Collapsing the card clears that selection. Lifecycle calls are
 * forwarded to the map and the location-access delegate.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.pow

import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.R
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.map.AppMap
import ru.talbevia.shops.helper.map.yandex.YandexMap
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.adapter.ShopsAdapterImpl
import ru.talbevia.shops.ui.delegate.AccessLocationDelegate
import ru.talbevia.shops.ui.fragment.ShopCardView
import ru.talbevia.shops.ui.fragment.enums.ShopViewType
import ru.talbevia.shops.ui.fragment.shops.adapter.ItemDecoration
import ru.talbevia.shops.ui.fragment.shops.adapter.ShopsAdapter
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.helper.EmptyDataMessageDelegate
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

/**
 * Create it through newInstance: onCreateView reads COUPON_ID with !!, so a fragment without that
 * argument throws.
 */
class ShopsWithSelectedCouponFragment : BaseFragment() {

    private lateinit var shopsWithSelectedCouponViewModel: ShopsWithSelectedCouponViewModel
    lateinit var component: ShopsWithSelectedCouponComponent

    private lateinit var shopListAdapter: ShopsAdapter
    private lateinit var shopMapAdapter: ru.talbevia.shops.ui.adapter.ShopsAdapter
    private lateinit var emptyDataMessageDelegate: EmptyDataMessageDelegate
    /**
     * Shop whose card is open. selectShop sets it and a collapsing sheet clears it. onResume and a
     * switch to the map tab reopen the card for it.
     */
    private var currentShop: Shop? = null

    private var isFirstSearchMe = false // Флаг первого перемещения к местоположению пользователя

    private lateinit var shopCardViewBehaviour: BottomSheetBehavior<*>

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerShopList: RecyclerView
    private lateinit var linearLayout: LinearLayout
    private lateinit var tabLayout: TabLayout
    /**
     * Kept outside the view so that a recreated view selects the same tab again; 0 is the list and
     * 1 is the map.
     */
    private var tabPosition = 0
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var mapContainer: FrameLayout
    private lateinit var shopCardView: ShopCardView
    private lateinit var appMap: AppMap
    private var shopViewType = ShopViewType.SHOP_WITH_SELECTED_COUPON

    @Inject lateinit var accessLocationDelegate: AccessLocationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast requires the host to be MainActivity. The component must exist before the view
        // model factory and injection below can use it.
        component = (activity as MainActivity).component()
            .shopsWithSelectedCouponComponent(FragmentModule(this))
        shopsWithSelectedCouponViewModel =
            ViewModelProviders.of(this, component.viewModelFactory())
                .get(ShopsWithSelectedCouponViewModel::class.java)
        // Injection has to run before accessLocationDelegate is used a few lines further down.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // The map is created with the fragment, not the view, so its onCreate/onDestroy and view
        // calls are forwarded separately below.
        appMap = YandexMap()
        appMap.onCreate(requireContext())
        // ShopsAdapterImpl takes the concrete YandexMap, hence the cast of the AppMap field.
        shopMapAdapter = ShopsAdapterImpl(requireContext(), appMap as YandexMap)
        shopMapAdapter.interactionListener = shopsAdapterInteractionListener
        accessLocationDelegate.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_shops_for_coupon, container, false)

        (activity as IMainActivity).apply {
            setTextTitle(getString(ru.talbevia.ui.R.string.common_title_shops))
            setIconBack(true)
            setToolbarVisibility(true)
        }

        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout)
        mapContainer = rootView.findViewById(R.id.mapContainer)
        shopCardView = rootView.findViewById(R.id.shopCard)

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout)
        // The pull gesture is switched off; the layout serves only as a loading spinner driven by
        // setLoading.
        swipeRefreshLayout.isEnabled = false

        // Throws a ClassCastException unless the shop card in the layout carries a
        // BottomSheetBehavior.
        shopCardViewBehaviour =
            (shopCardView.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>

        shopCardViewBehaviour.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Clearing currentShop here stops onResume and setMapVisible from reopening a card
                // the user dismissed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    shopMapAdapter.clearSelectMarker()
                    currentShop = null
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        shopCardView.onRouteButtonClicked = {
            shopsWithSelectedCouponViewModel.onCreateRouteBtnClicked()
        }

        linearLayout = rootView.findViewById(R.id.linearLayout_shops_fragmentShops)

        recyclerShopList = rootView.findViewById(R.id.recycler_shops_list)
        recyclerShopList.layoutManager = LinearLayoutManager(context)

        shopListAdapter = ShopsAdapter(shopViewType = shopViewType)

        emptyDataMessageDelegate = EmptyDataMessageDelegate(
            rootView,
            getString(ru.talbevia.ui.R.string.common_no_shops)
        )

        val itemOffset = resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.shop_item_offset)
        recyclerShopList.addItemDecoration(ItemDecoration(itemOffset))
        recyclerShopList.adapter = shopListAdapter

        appMap.onCreateView(mapContainer)
        appMap.run {
            setMapButtonsVisible(true)
            // Initial zoom; offsetMapLocation later reads the current appMap.zoom, so its shift
            // follows any zoom the user sets.
            setZoomLevel(9f)
            setUserLocationVisible(true)
            addLocationListener(locationListener)
        }

        tabLayout = rootView.findViewById(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Only positions 0 and 1 are handled; any other tab only updates tabPosition.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                when (tab.position) {
                    0 -> setMapVisible(false)
                    1 -> setMapVisible(true)
                }
            }
        })

        val tab = tabLayout.getTabAt(tabPosition)
        // Fails with a NullPointerException if the layout has no tab at tabPosition.
        tab!!.select()

        // Only non-null when the view is recreated with a shop still selected. The offset uses
        // view heights, which are zero until layout has run, so the call is deferred by a 100 ms
        // timer and delivered on the UI thread.
        currentShop?.let { selectedShop ->
            Completable.timer(
                100L, TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AppSchedulers.ui())
                .subscribe {
                    offsetMapLocation(selectedShop)
                }
        }

        // The id must be set before start() below, which the view model runs once the observers
        // are in place.
        val couponId = requireArguments().getString(COUPON_ID)!!
        shopsWithSelectedCouponViewModel.couponId = couponId

        shopsWithSelectedCouponViewModel.shopListLiveData.observe(viewLifecycleOwner) {
            bindShops(it)
        }
        shopsWithSelectedCouponViewModel.isEmptyShopsListLiveData.observe(viewLifecycleOwner) {
            showEmptyDataSplash(it)
        }
        shopsWithSelectedCouponViewModel.errorTextLiveData.observe(viewLifecycleOwner) {
            showErrorText(it)
        }
        shopsWithSelectedCouponViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        shopsWithSelectedCouponViewModel.showLocationErrorLiveData.observe(viewLifecycleOwner) {
            showLocationError()
        }

        shopsWithSelectedCouponViewModel.start()

        return rootView
    }

    /**
     * The list container and the coordinator holding the map and card are shown in turn, never
     * both.
     */
    private fun setMapVisible(visible: Boolean) {
        if (visible) {
            linearLayout.visibility = View.GONE
            coordinatorLayout.visibility = View.VISIBLE
            currentShop?.let { showShopCard(it) }
        } else {
            linearLayout.visibility = View.VISIBLE
            coordinatorLayout.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        appMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        accessLocationDelegate.onResume()
        appMap.onResume()
        currentShop?.let {
            selectShop(it)
            shopMapAdapter.setSelectShop(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        accessLocationDelegate.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        accessLocationDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        accessLocationDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Teardown calls come before super, in reverse of the resume order.
     */
    override fun onPause() {
        accessLocationDelegate.onPause()
        appMap.onPause()
        super.onPause()
    }

    override fun onStop() {
        appMap.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        appMap.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        appMap.onDestroy()
        accessLocationDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * UNDEFINED fixes are skipped without setting the flag, so the first real fix still moves the
     * map. After that the camera is left to the user.
     */
    private val locationListener: (location: Location) -> Unit = { location ->

        // Перемещаемся к текущему местоположению при первом поиске
        if (location != Location.UNDEFINED && isFirstSearchMe.not()) {
            isFirstSearchMe = true

            appMap.moveToLocation(location.latitude, location.longitude)
        }
    }

    fun showEmptyDataSplash(visible: Boolean) {
        emptyDataMessageDelegate.visible = visible
    }

    fun showError(userError: UserError) {
        (activity as IMainActivity).showError(requireView(), userError.message)
    }

    internal fun bindShops(list: List<Shop>) {
        // Each adapter receives its own new mutable copy, so a change one adapter makes to its
        // list does not show up in the other.
        shopListAdapter.items = list.toMutableList()
        shopMapAdapter.setShops(list.toMutableList())
    }

    private fun showLocationError() {
        showErrorText(getString(ru.talbevia.ui.R.string.common_navigation_error_user_location_unknown))
    }

    internal fun showErrorText(error: String) {
        (activity as IMainActivity).showError(requireView(), error)
    }

    private fun showShopCard(shop: Shop) {
        // Keeps the view model's current shop in step with the card that is displayed.
        shopsWithSelectedCouponViewModel.setCurrentShop(shop)
        shopCardView.setShop(shop, shopViewType)
        shopCardViewBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setLoading(isLoading: Boolean) {
        swipeRefreshLayout.isRefreshing = isLoading
    }

    /**
     * Container height 1000 px and card height 400 px give (600)/2 − 500 = −200, which is the
     * offset of the centre of the visible strip above the card from the container centre. Integer
     * division truncates odd heights.
     */
    private fun adjustMapCenterVisibleInPx(): Int {
        val containerHeight = mapContainer.height
        return (containerHeight - shopCardView.height) / 2 - containerHeight / 2
    }

    /**
     * Смещаем центр на то значение, которое будет убрано из видимой области карты под шитом
     */
    private fun offsetMapLocation(shop: Shop) {
        // Converts the pixel offset to degrees of latitude with a scale that doubles per zoom
        // step. At zoom 9 the scale is 600·512 = 307200, so −200 px gives −200/307200·180 ≈
        // −0.117°. Moving the camera that far south leaves the shop in the upper, unobscured part
        // of the map.
        val mercatorScale = 600 * 2.0.pow(appMap.zoom.toDouble())
        val mercatorLatitude = adjustMapCenterVisibleInPx() / mercatorScale * 180
        // Throws if the shop has no latitude or longitude.
        appMap.moveToLocation(shop.latitude!! + mercatorLatitude, shop.longitude!!)
    }

    private val shopsAdapterInteractionListener = object : ru.talbevia.shops.ui.adapter.ShopsAdapter.InteractionListener {
        override fun onShopMarkerClick(shop: Shop) {
            selectShop(shop)
        }
    }

    /**
     * currentShop is set first so that the card and the later lifecycle restores all refer to the
     * same shop.
     */
    private fun selectShop(shop: Shop) {
        currentShop = shop
        showShopCard(shop)
        offsetMapLocation(shop)
    }

    companion object {
        private const val COUPON_ID = "COUPON_ID"

        /**
         * Stores the coupon id in the arguments, where it survives recreation of the fragment by
         * the system.
         */
        fun newInstance(couponId: String): ShopsWithSelectedCouponFragment =
            ShopsWithSelectedCouponFragment().also {
                it.arguments = Bundle().apply {
                    putString(COUPON_ID, couponId)
                }
            }
    }
}
