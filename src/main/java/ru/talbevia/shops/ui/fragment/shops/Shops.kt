/*
 * Shows shops as a list tab and a map tab. The presenter loads the shops and calls back into this
 * view through setData, selectShop, setLoading and the error methods. Every location-driven action
 * follows the same path. It records its purpose in lastActionWithLocation, then runs a
 * location-settings check, then a permission check, then a one-shot fused location request. When
 * the fix arrives, the callback reads that purpose to decide whether to move the map or open the
 * route dialog. Selecting a shop expands a bottom-sheet card, and collapsing the sheet clears the
 * selection everywhere. When a shop is chosen for a result, it is packed as ShopParams into an
 * Intent, and getResult unpacks it.
 */
package ru.talbevia.shops.ui.fragment.shops

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.map.CameraPosition

import javax.inject.Inject

import kotlin.math.pow

import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.R
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.location.LocationProvider
import ru.talbevia.shops.helper.map.AppMap
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.helper.map.yandex.YandexMap
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.activity.ActivityNavigator
import ru.talbevia.shops.ui.adapter.ShopsAdapterImpl
import ru.talbevia.shops.ui.delegate.AccessLocationDelegate
import ru.talbevia.shops.ui.fragment.ShopCardView
import ru.talbevia.shops.ui.fragment.ShopParams
import ru.talbevia.shops.ui.fragment.ShopParamsMapper
import ru.talbevia.shops.ui.fragment.enums.ShopViewType
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.shops.ui.fragment.shops.adapter.ItemDecoration
import ru.talbevia.shops.ui.fragment.shops.adapter.ShopsAdapter
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.share.EmptyDataSplashDelegate
import ru.talbevia.utils.model.UserError

/**
 * Implements ShopsView, so the presenter drives what is shown here, while this class drives the
 * location flow and forwards user actions to the presenter.
 */
class Shops: MvpFragment(), ShopsView {

    /**
     * The injected fields are filled by component.inject at the start of onCreate, so nothing may
     * touch them before that call.
     */
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var navigator: ShopsNavigator

    @Inject
    lateinit var accessLocationDelegate: AccessLocationDelegate

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var emptyDataSplashDelegate: EmptyDataSplashDelegate

    /**
     * Obtained from the MVP delegate in onCreate; the shop card callbacks and the location flow
     * both call it.
     */
    private lateinit var presenter: ShopsPresenter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Marker adapter bound to the map, as opposed to shopAdapter, which feeds the RecyclerView
     * list; setData fills both from the same list.
     */
    private lateinit var shopsAdapter: ru.talbevia.shops.ui.adapter.ShopsAdapter
    private lateinit var recyclerShopList: RecyclerView
    private lateinit var linearLayout: LinearLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var mapContainer: FrameLayout
    private lateinit var shopCardView: ShopCardView
    /**
     * Taken from the card's CoordinatorLayout params, so the layout must give shopCard a
     * BottomSheetBehavior, or the cast throws.
     */
    private lateinit var shopCardViewBehaviour: BottomSheetBehavior<*>
    private lateinit var coordinatorLayout: CoordinatorLayout

    private lateinit var appMap: AppMap
    private lateinit var shopAdapter: ru.talbevia.shops.ui.fragment.shops.adapter.ShopsAdapter

    private var isLinearLayoutVisible: Boolean = false
    /**
     * Kept as a fragment field, so onCreateView selects the same tab again when the view is
     * rebuilt.
     */
    private var tabPosition = 0
    /**
     * Read from ARG_SHOW_BACK_ARROW on each onCreateView, and decides whether the card uses
     * ShopViewType.STARTED_FOR_RESULT.
     */
    private var isLaunchModeForResult = false
    /**
     * Set by selectShop and cleared by clearSelectedShop; setMapVisible(true) uses it to reopen
     * the card after a tab switch.
     */
    private var currentShop: Shop? = null
    /**
     * requireArguments throws when no arguments are set, so the fragment has to be built through
     * newInstance.
     */
    private val isFromCatalog: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_FROM_CATALOG)
    }

    lateinit var component: ShopsComponent

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Holds the single outstanding location request, so a new request can cancel the previous one
     * and onDestroy can cancel the last.
     */
    private var activeLocationCallback: LocationCallback? = null

    /**
     * Read inside the location callback when a fix arrives. SWIPE_REFRESH falls into the else
     * branch, so for that action the fix is only stored in the presenter.
     */
    private var lastActionWithLocation: LastActionWithLocation = LastActionWithLocation.SHOW_MY_LOCATION

    enum class LastActionWithLocation{
        CREATE_SCREEN,
        CREATE_ROUTE,
        SHOW_MY_LOCATION,
        SWIPE_REFRESH
    }

    /**
     * The order matters here. The map is created before ShopsAdapterImpl because the adapter takes
     * it cast to YandexMap. The presenter is built before processCreateScreen because the settings
     * callbacks call presenter.loadByFilter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component = ru.talbevia.shops.ShopsComponent.get().shopsComponent(FragmentModule(this))
        component.inject( this)

        super.onCreate(savedInstanceState)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // When the map invokes this lambda, processShowMyLocation runs a fresh settings check and
        // requests a fix that moves the camera.
        appMap = YandexMap { processShowMyLocation() }
        appMap.onCreate(requireContext())

        // appMap is always a YandexMap here, so this cast and the one in getMyLocation succeed.
        shopsAdapter = ShopsAdapterImpl(requireContext(), appMap as YandexMap)
            .apply {
                interactionListener = shopsAdapterInteractionListener
            }

        accessLocationDelegate.onCreate(savedInstanceState)

        // The factory lambda lets the MVP delegate supply the presenter; initialize runs before
        // any load is triggered.
        presenter = getMvpDelegate().getPresenter({component.presenter()}, ShopsPresenter::class.java)
        presenter.initialize()

        processCreateScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_shops, container, false)

        setHasOptionsMenu(true)
        (activity as IMainActivity).apply {
            setTextTitle(getString(UiR.string.common_title_shops))
            setNavigationBarVisibility(true)
            isLaunchModeForResult = requireArguments().getBoolean(ARG_SHOW_BACK_ARROW)
            setIconBack(isLaunchModeForResult)
            setToolbarVisibility(true)
        }

        coordinatorLayout = view.findViewById(R.id.coordinatorLayout)
        mapContainer = view.findViewById(R.id.mapContainer)
        shopCardView = view.findViewById(R.id.shopCard)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener {
            processSwipe()
        }

        shopCardViewBehaviour = (shopCardView.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        // Collapsing the sheet by any means, including a swipe, clears the selection just as the
        // close button does.
        shopCardViewBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        clearSelectedShop()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        shopCardView.onRouteButtonClicked = {
            processCreateRouteClick()
        }
        shopCardView.onCloseButtonClicked = { hideShopCard() }
        shopCardView.onShopInfoButtonClicked = { shop ->
            presenter.onShopInfoBtnClicked(shop, isFromCatalog)
            hideShopCard()
        }
        // Uses the same result path as onItemClick: RESULT_CANCELED with a CURRENT_SHOP extra,
        // which is the only case getResult reads.
        shopCardView.onShopSelectButtonClicked = { shop ->
            val intent = Intent()
            intent.putExtra(CURRENT_SHOP, ShopParamsMapper.INSTANCE.toParams(shop))
            setResult(Activity.RESULT_CANCELED, intent)
            navigator.navigateBack()
        }
        // This bound reference captures the presenter now, which works because onCreate has
        // already assigned it.
        shopCardView.onChooseShopClicked = presenter::onChooseShop

        linearLayout = view.findViewById(R.id.linearLayout_shops_fragmentShops)
        recyclerShopList = view.findViewById(R.id.recycler_shops_list)

        shopAdapter = ShopsAdapter(
            { shop ->  onItemClick(shop) }
        )

        val itemHeaderDecoration = resources.getDimensionPixelOffset(UiR.dimen.shop_item_offset)
        recyclerShopList.addItemDecoration(ItemDecoration(itemHeaderDecoration))
        recyclerShopList.adapter = shopAdapter

        appMap.onCreateView(mapContainer)
        appMap.setMapButtonsVisible(true)
        appMap.setUserLocationVisible(true)

        tabLayout = view.findViewById(R.id.tabLayout)
        // Position 0 shows the list and position 1 shows the map; any other position only updates
        // tabPosition.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                when (tab.position) {
                    0 -> setMapVisible(false)
                    1 -> setMapVisible(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // getTabAt returns null when tabPosition is past the last tab, and then the !! throws.
        tabPosition.let {
            val tab = tabLayout.getTabAt(it)
            tab!!.select()
        }

        // Reset on every view creation, so initMap runs on the first onResume after each new view
        // and then is cleared.
        firstResumeListener = { initMap() }

        return view
    }

    /**
     * Choice index 0 maps to MapChoose.YANDEX and every other index maps to OTHER. The start
     * coordinates pass straight to the presenter, and they are 0.0, 0.0 when no fix is used.
     */
    private fun showDialogMapSelection(startAddressLatitude: Double, startAddressLongitude: Double) {
        AlertDialog.Builder(requireContext(), UiR.style.AlertDialogCustom).apply {
            setTitle(UiR.string.common_route)
            setItems(UiR.array.common_shops_maps) { _, which ->
                val mapChoose: MapChoose = if (which == 0)
                    MapChoose.YANDEX
                else
                    MapChoose.OTHER

                presenter.onCreateRouteBtnClicked(mapChoose, startAddressLatitude, startAddressLongitude)
            }
            setNegativeButton(UiR.string.common_cancel) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * Marker taps go to the presenter, which may answer with selectShop.
     */
    private val shopsAdapterInteractionListener = object : ru.talbevia.shops.ui.adapter.ShopsAdapter.InteractionListener {
        override fun onShopMarkerClick(shop: Shop) = presenter.onShopMarkerClick(shop)
    }

    /**
     * Needs fine location permission; without it, showAccessLocationDialog runs instead. Each
     * non-null location in the first delivered result is stored in presenter.location and acted on
     * by lastActionWithLocation. The callback then unregisters itself, so one request yields one
     * batch.
     */
    private fun getMyLocation() {
        // Check location permissions
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            // With setExpirationDuration(LOCATION_REQUEST_DURATION), that is 10000 ms, the request
            // ends if no fix comes, and the callback then never runs.
            val locationRequest = LocationRequest.create().apply {
                setExpirationDuration(LOCATION_REQUEST_DURATION)
                interval = 60000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val locationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {

                    locationResult.locations.forEach{ location->
                        location?.let {
                            presenter.location = location
                            when (lastActionWithLocation) {
                                LastActionWithLocation.SHOW_MY_LOCATION,
                                LastActionWithLocation.CREATE_SCREEN -> {
                                    (appMap as YandexMap).moveToLocation(location.latitude, location.longitude)}
                                LastActionWithLocation.CREATE_ROUTE -> {
                                    showDialogMapSelection(location.latitude, location.longitude) }
                                else -> {}
                            }
                            fusedLocationClient.removeLocationUpdates(this)
                        }
                    }
                }
            }
            // A repeated call cancels the earlier request first, so at most one callback is ever
            // registered.
            activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            activeLocationCallback = locationCallback
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            showAccessLocationDialog()
        }
    }

    /**
     * RESULT_OK from the system settings dialog goes straight to getMyLocation.
     * lastActionWithLocation is unchanged, so the action that opened the dialog completes.
     */
    private val requestLocationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getMyLocation()
        }
    }

    /**
     * A grant re-enters getMyLocation, which checks the permission again before requesting a fix.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            getMyLocation()
        }
    }

    private fun showAccessLocationDialog() {
        // This is false both before the first request and after "don't ask again". The system
        // prompt is shown in the first case. While the delegate's own prompt is open the platform
        // refuses this one, so the delegate's grant gets the fix instead.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)){
            // Gives the delegate's own grant path the same follow-up as requestPermissionLauncher.
            accessLocationDelegate.onGranted = ::getMyLocation
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            // When a rationale is due, only an informational dialog is shown; its OK button closes
            // it without requesting anything.
            val builder = android.app.AlertDialog.Builder(requireContext(), UiR.style.AlertDialogCustom)
            builder.setTitle(getString(UiR.string.fragment_shop_no_access_to_location_title))
                .setMessage(getString(UiR.string.fragment_shop_no_access_to_location_message))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.cancel()
                }.setCancelable(false)
            val myAlertDialog = builder.create()
            myAlertDialog.show()
        }
    }

    /**
     * Example: if the user opens the map tab while currentShop is set, the list is hidden, the
     * coordinator appears and the card expands again for that shop.
     */
    private fun setMapVisible(isVisible: Boolean) {
        if (isVisible) {
            isLinearLayoutVisible = false
            linearLayout.visibility = View.GONE
            coordinatorLayout.visibility = View.VISIBLE
            currentShop?.let { showShopCard(it) }
        } else {
            isLinearLayoutVisible = true
            linearLayout.visibility = View.VISIBLE
            coordinatorLayout.visibility = View.GONE
        }
    }

    /**
     * The empty-data splash gets its text before super.onStart, ahead of any showEmptyDataSplash
     * call.
     */
    override fun onStart() {
        val noShops = getString(UiR.string.common_no_shops)
        emptyDataSplashDelegate.init(noShops)

        super.onStart()
        appMap.onStart()
    }

    /**
     * Every resume collapses the card and clears the selection, so currentShop is null afterwards
     * until selectShop runs again.
     */
    override fun onResume() {
        super.onResume()
        accessLocationDelegate.onResume()
        appMap.onResume()
        firstResumeListener?.apply{
            invoke()
            firstResumeListener = null
        }
        hideShopCard()
    }

    /**
     * The delegate receives state saving, activity results and permission results, so it can
     * finish its own prompts.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        accessLocationDelegate.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        accessLocationDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        accessLocationDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The delegate and the map pause before super.onPause, mirroring onResume, where they resume
     * after it.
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

    /**
     * The camera is read from the live map and saved to the presenter before the map view is
     * destroyed.
     */
    override fun onDestroyView() {
        presenter.saveCameraPosition(appMap.cameraPosition)
        appMap.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Cancels any pending request so that no fix reaches the presenter or the map after
     * destruction.
     */
    override fun onDestroy() {
        activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        activeLocationCallback = null
        appMap.onDestroy()
        accessLocationDelegate.onDestroy()
        super.onDestroy()
    }

    override fun showEmptyDataSplash(visible: Boolean) {
        recyclerShopList.visibility = if (visible) View.GONE else View.VISIBLE
        emptyDataSplashDelegate.showEmptyDataSplash(visible)
    }

    override fun showError(userError: UserError) {
        (activity as IMainActivity).showError(requireView(), userError.message)
    }

    /**
     * Zoom 12 and DEFAULT_LAT/DEFAULT_LON set the first camera; setCameraPosition can replace it
     * later.
     */
    override fun initMap() {
        // Default start position
        appMap.setZoomLevel(12f)
        val lat = DEFAULT_LAT
        val lon = DEFAULT_LON
        appMap.moveToLocation(lat, lon)
    }

    override fun setCameraPosition(cameraPosition: CameraPosition) {
        appMap.setCameraPosition(cameraPosition)
    }

    /**
     * Each adapter receives its own mutable copy, so changes made by one adapter are not seen by
     * the other.
     */
    override fun setData(list: List<Shop>) {
        shopAdapter.items = list.toMutableList()
        shopsAdapter.setShops(list.toMutableList())
    }

    override fun navigateToCreateRoute(choose: MapChoose, startLocation: Location, destLocation: Location) {
        activityNavigator.navigateToMapsNavigator(requireActivity(), choose, startLocation, destLocation)
    }

    override fun showLocationError() =
        showErrorText(UiR.string.common_navigation_error_user_location_unknown)

    private fun showErrorText(stringId: Int){
        (activity as IMainActivity).showError(requireView(), getString(stringId))
    }

    /**
     * When started for a result, the shop is returned to the caller; otherwise the presenter opens
     * the shop screen.
     */
    private fun onItemClick(shop: Shop) {
        if (isStartedForResult()) {
            val intent = Intent()
            intent.putExtra(CURRENT_SHOP, ShopParamsMapper.INSTANCE.toParams(shop))
            setResult(Activity.RESULT_CANCELED, intent)
            navigator.navigateBack()
        } else presenter.navigateToItemShop(shop, isFromCatalog)
    }

    /**
     * The presenter learns the shop before the card is filled and expanded. The view type depends
     * only on isLaunchModeForResult.
     */
    private fun showShopCard(shop: Shop) {
        if(isStartedForResult()){
            presenter.setCurrentShop(shop)
            shopCardView.setShop(shop, if (isLaunchModeForResult) ShopViewType.STARTED_FOR_RESULT else ShopViewType.DEFAULT, isFromCatalog)
            shopCardViewBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            presenter.setCurrentShop(shop)
            shopCardView.setShop(shop, if (isLaunchModeForResult) ShopViewType.STARTED_FOR_RESULT else ShopViewType.DEFAULT, isFromCatalog)
            shopCardViewBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Collapses the sheet and clears the selection directly, without relying on the sheet
     * callback.
     */
    private fun hideShopCard() {
        shopCardViewBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        clearSelectedShop()
    }

    override fun setLoading(isLoading: Boolean) {
        swipeRefreshLayout.isRefreshing = isLoading
    }

    /**
     * Clears the selection in three places: the map marker, the presenter and the local field.
     */
    private fun clearSelectedShop() {
        shopsAdapter.clearSelectMarker()
        presenter.setCurrentShop(null)
        currentShop = null
    }

    /**
     * Returns the vertical pixel shift from the map centre to the centre of the part above the
     * card. Integer division applies. Example: map 1000 and card 400 give 300 - 500 = -200.
     */
    private fun adjustMapCenterVisibleInPx(): Int {
        return (mapContainer.height - shopCardView.height) / 2 - mapContainer.height / 2
    }

    /**
     * Converts the pixel shift to a latitude change scaled by zoom. Example: -200 px at zoom 12
     * gives -200 / (600 * 4096) * 180, about -0.0146. The camera centre therefore moves below the
     * shop.
     */
    private fun offsetMapLocation(shop: Shop) {
        val lat = shop.latitude as Double + (adjustMapCenterVisibleInPx() / (600 * 2.0.pow(appMap.zoom.toDouble())) * 180)
        val lon = shop.longitude as Double
        appMap.moveToLocation(lat, lon)
    }

    /**
     * A restored selection only marks the marker and leaves the camera as it is; a new selection
     * recentres the map with the card offset.
     */
    override fun selectShop(shop: Shop, isRestored: Boolean) {
        currentShop = shop
        showShopCard(shop)
        if (isRestored) {
            shopsAdapter.setSelectShop(shop)
        } else offsetMapLocation(shop)
    }

    private fun showEnableLocationSetting(onSuccessListener: (() -> Unit)?, onFailureListener: (() -> Unit)?, isNeedRequestPermission: Boolean){
        // This request only describes the settings to check; no location updates are requested
        // here.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // The success callback runs only when the settings report a location as present. Otherwise
        // the failure callback is called.
        task.addOnSuccessListener { locationSettingsResponse ->
            locationSettingsResponse?.locationSettingsStates
                ?.takeIf{it.isLocationPresent}
                ?.apply {
                    onSuccessListener?.invoke()
                } ?: onFailureListener?.invoke()

        }

        // Every failure reaches the failure listener. When isNeedRequestPermission is true, the
        // system settings dialog is launched and onFailureListener still runs at once, without
        // waiting for the user.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException){
                try {
                    if(isNeedRequestPermission){
                        requestLocationSettingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                    }
                    onFailureListener?.invoke()
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            } else {
                onFailureListener?.invoke()
            }
        }
    }

    /**
     * loadByFilter runs in both outcomes, so shops load even without a location. getMyLocation
     * only starts a request, so the load begins before any fix arrives.
     */
    private fun processCreateScreen() {
        lastActionWithLocation = LastActionWithLocation.CREATE_SCREEN
        showEnableLocationSetting(
            onSuccessListener = {
                getMyLocation()
                presenter.loadByFilter()
                },
            onFailureListener = {
                presenter.loadByFilter()
            },
            isNeedRequestPermission = true
        )
    }
    /**
     * A failure does nothing here. With isNeedRequestPermission set, a resolvable failure opens
     * the settings dialog, and its RESULT_OK leads to getMyLocation.
     */
    private fun processShowMyLocation() {
        lastActionWithLocation = LastActionWithLocation.SHOW_MY_LOCATION
        showEnableLocationSetting(
            onSuccessListener = {
                getMyLocation()
            },
            onFailureListener = null,
            isNeedRequestPermission = true
        )
    }

    /**
     * Never opens the settings dialog or a permission prompt. The permission check stops
     * getMyLocation from reaching showAccessLocationDialog, and presenter.location is cleared
     * whenever no fix is sought, so the reload runs without a location.
     */
    private fun processSwipe(){
        lastActionWithLocation = LastActionWithLocation.SWIPE_REFRESH
        showEnableLocationSetting(
            onSuccessListener = {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    getMyLocation()
                } else {
                    presenter.location = null
                }
                presenter.loadByFilter()
            },
            onFailureListener = {
                presenter.location = null
                presenter.loadByFilter()
            },
            isNeedRequestPermission = false
        )
    }

    /**
     * Without permission or location settings, the route dialog opens at once with 0.0, 0.0.
     * Otherwise it opens from the CREATE_ROUTE branch of the location callback once a fix arrives.
     */
    private fun processCreateRouteClick(){
        lastActionWithLocation = LastActionWithLocation.CREATE_ROUTE
        showEnableLocationSetting(
            onSuccessListener = {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showDialogMapSelection(0.0, 0.0)
                } else {
                    getMyLocation()
                }
            },
            onFailureListener = { showDialogMapSelection(0.0, 0.0) },
            isNeedRequestPermission = false
        )
    }




    /**
     * Initial value; onCreateView assigns the same action again for each view it builds.
     */
    private var firstResumeListener: (()->Unit)? = {initMap()}


    companion object {
        private const val CURRENT_SHOP = "CURRENT_SHOP"
        private const val DEFAULT_LAT = 44.9521
        private const val DEFAULT_LON = 34.1024
        private const val ARG_SHOW_BACK_ARROW = "ARG_SHOW_BACK_ARROW"
        private const val ARG_IS_FROM_CATALOG = "ARG_IS_FROM_CATALOG"
        /**
         * Milliseconds; passed to setExpirationDuration in getMyLocation.
         */
        private const val LOCATION_REQUEST_DURATION = 10000L

        /**
         * Both keys are read through requireArguments; a Bundle returns false for a missing
         * boolean key.
         */
        fun newInstance(showBackArrow: Boolean, isFromCatalog: Boolean = false) =
            Shops().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_BACK_ARROW, showBackArrow)
                    putBoolean(ARG_IS_FROM_CATALOG, isFromCatalog)
                }
            }

        /**
         * Returns a shop only for RESULT_CANCELED with non-null data, matching what this fragment
         * sends back. A missing extra is mapped from a default ShopParams(), and any other result
         * code gives null.
         */
        fun getResult(resultCode: Int, data: Intent?): Shop? {
            var shop: Shop? = null
            if (resultCode == Activity.RESULT_CANCELED) {
                data?.apply {
                    val shopParams = getParcelableExtra<ShopParams>(CURRENT_SHOP)
                    shop = ShopParamsMapper.INSTANCE.fromParams(shopParams ?: ShopParams())
                }
            }
            return shop
        }
    }
}
