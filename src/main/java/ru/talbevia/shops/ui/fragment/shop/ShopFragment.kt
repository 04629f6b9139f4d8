/*
 * Shows one shop's details from the view model and leads the user from a route tap to a map
 * choice. onCreate builds the DI component and view model; onCreateView binds views, passes the
 * shop id to the view model, observes its loading, shop and location-error streams and then starts
 * it. A route tap runs a settings check, then a permission check, then a one-shot location
 * request; each path ends in the map-choice dialog, which hands the chosen map and coordinates
 * back to the view model. activeLocationCallback is the state shared between the location request
 * and onDestroyView.
 */
package ru.talbevia.shops.ui.fragment.shop

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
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
import java.util.concurrent.TimeUnit
import kotlin.math.round
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator
import ru.talbevia.shops.R as ShopsR
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.shop.model.ShopParam
import ru.talbevia.ui.R
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.digitsOnly
import ru.talbevia.ui.utils.loadImageFromUrl
import ru.talbevia.ui.utils.toMaskedPhoneFormat
import ru.talbevia.utils.helper.ProgressOverlayDelegate

/**
 * Must be created through newInstance, because onCreateView reads the shop id and catalog flag
 * from its arguments and throws if they are missing.
 */
class ShopFragment : BaseFragment() {
    /**
     * Built in onCreate and also supplies the factory for the view model.
     */
    lateinit var component: ShopComponent

    private lateinit var shopViewModel: ShopViewModel

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Holds the latest registered location callback so that a new request or destroying the view
     * can unregister it.
     */
    private var activeLocationCallback: LocationCallback? = null
    /**
     * Falls back to 0 without arguments, which bindShop shows as empty distance text.
     */
    private val distanceShop: Long by lazy {
        arguments?.getLong(ARG_SHOP_DISTANCE) ?: 0
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; a denial does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) getMyLocation()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fails with a ClassCastException unless the host activity implements GlobalNavigator.
        component =
            ShopsComponent.get()
                .shopComponent()
                .setGlobalNavigator(activity as GlobalNavigator)
                .build()

        shopViewModel =
            ViewModelProviders.of(this, component.viewModelFactory())
                .get(ShopViewModel::class.java)

        // The component and view model already exist when super.onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(ShopsR.layout.fragment_detail_shop, container, false)
        // Created here, so getMyLocation and onDestroyView depend on the view having been created.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        dataGroup = view.findViewById(ShopsR.id.data_group)
        shopName = view.findViewById(ShopsR.id.detail_shop_name)
        shopAddress = view.findViewById(ShopsR.id.detail_shop_address_value)
        imageShop = view.findViewById(ShopsR.id.detail_image_shop)
        workTimeValue = view.findViewById(ShopsR.id.detail_work_time_value)
        shopPhoneValue = view.findViewById(ShopsR.id.detail_shop_phone_value)
        shopDescription = view.findViewById(ShopsR.id.detail_shop_description)
        createRoute = view.findViewById(ShopsR.id.detail_create_route)
        chooseButton = view.findViewById(ShopsR.id.detail_choose_button)
        // The choose button is visible only when the caller passed true for the catalog flag.
        chooseButton.isVisible = requireArguments().getBoolean(ARG_IS_FROM_CATALOG)
        progressOverlayDelegate = ProgressOverlayDelegate(view)

        (activity as IMainActivity).apply {
            setTextTitle(getString(R.string.fragment_shop_title_shop))
            setIconBack(true)
            setNavigationBarVisibility(true)
        }

        chooseButton.setOnClickListener {
            shopViewModel.onChooseClicked()
        }

        // The id is required, and the !! throws if it is missing; params are set before the
        // observers and before start().
        shopViewModel.params = ShopParam(arguments?.getString(ARG_SHOP_ID)!!)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again on each onCreateView.
        shopViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            dataGroup.isVisible = !isLoading
            progressOverlayDelegate.visible = isLoading
        }
        shopViewModel.shopLiveData.observe(viewLifecycleOwner) { shop ->
            bindShop(shop)
        }
        shopViewModel.locationErrorLiveData.observe(viewLifecycleOwner) {
            showLocationError()
        }
        shopViewModel.start()

        return view
    }

    override fun onDestroyView() {
        // Stops a pending location request so its callback cannot open the map dialog after the
        // view is gone.
        activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        activeLocationCallback = null
        super.onDestroyView()
    }

    private fun bindShop(shop: Shop) {
        // Listeners are set again on every shop emission, so the route click always uses the
        // latest shop.
        shopPhoneValue.setOnClickListener {
            shopViewModel.onPhoneClick()
        }
        createRoute.setOnClickListener {
            // The shop's coordinates only decide whether routing may start; the dialog later gets
            // the device's coordinates or 0.0, 0.0.
            if (shop.latitude != null && shop.longitude != null) {
                showEnableLocationSetting()
            } else {
                showLocationError()
            }
        }

        // Index 0 formats a raw value under 1000, and index 1 formats the value divided by 1000
        // and rounded.
        val distanceArray = requireContext().resources.getStringArray(R.array.common_distance_array)
        val distanceText = when {
            // For example 450 formats as 450 with the first pattern, and 2600 becomes round(2.6) =
            // 3 with the second.
            distanceShop == 0L -> ""
            distanceShop < 1000L ->
                String.format(distanceArray[0], distanceShop.toInt())
            else ->
                String.format(distanceArray[1], round(0.001 * distanceShop).toInt())
        }
        createRoute.text = distanceText

        // Prefers fullName, then name, then an empty string.
        val name = shop.fullName ?: shop.name ?: ""
        shopName.text = name
        shopAddress.text = shop.address ?:
                resources.getString(R.string.fragment_shop_undefined_location_shop)
        // Both times must be non-empty; otherwise the undefined-work-time text is shown.
        if (shop.openingTime.isNullOrEmpty() || shop.closingTime.isNullOrEmpty()) {
            workTimeValue.text =
                resources.getString(R.string.fragment_shop_undefined_work_time)
        } else {
            workTimeValue.text =
                resources.getString(R.string.fragment_shop_schedule, shop.openingTime, shop.closingTime)
        }
        if (shop.phone.isNullOrEmpty()) {
            shopPhoneValue.text =
                resources.getString(R.string.fragment_shop_undefined_phone_number)
        } else {
            // The result of digitsOnly is prefixed with "+" before masking.
            shopPhoneValue.text = (("+" + shop.phone?.digitsOnly())).toMaskedPhoneFormat()
        }
        shopDescription.text = shop.description
        imageShop.loadImageFromUrl(shop.imageUrl)

    }

    private fun showDialogMapSelection(latitude: Double, longitude: Double) {
        val alert =
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        alert
            .setTitle(R.string.common_route)
            .setItems(R.array.common_shops_maps) { _, which ->
                val mapChoose = if (which == 0) MapChoose.YANDEX else MapChoose.OTHER
                shopViewModel.onNavigationClick(mapChoose, latitude, longitude)
            }.setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        alert.show()
    }

    private fun showLocationError() {
        (activity as IMainActivity).showError(
            requireView(),
            getString(R.string.fragment_shop_navigation_error_shop_location_unknown)
        )
    }

    private fun showEnableLocationSetting() {
        // This high-accuracy request is only used to check the device settings and never receives
        // updates.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())

        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        // Without a location provider, as on any failed check, the dialog opens with 0.0, 0.0.
        task.addOnSuccessListener { locationSettingsResponse ->
            val state = locationSettingsResponse?.locationSettingsStates
            // A null response or null state counts as no location available.
            if (state?.isLocationPresent == true) {
                val permissionCheck =
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                // A missing permission does not prompt here; it leads straight to the dialog with
                // zero coordinates.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation()
                } else showDialogMapSelection(0.0, 0.0)
            } else showDialogMapSelection(0.0, 0.0)
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    showDialogMapSelection(0.0, 0.0)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            } else showDialogMapSelection(0.0, 0.0)
        }
    }

    /**
     * The lint warning is suppressed because the request below runs only after the explicit
     * permission check.
     */
    @SuppressLint("MissingPermission")
    private fun getMyLocation() {
        val permission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

        if (permission == PackageManager.PERMISSION_GRANTED) {
            // The request expires after LOCATION_REQUEST_DURATION (10 s), so if no fix arrives in
            // time, no dialog opens.
            val locationRequest = LocationRequest.create().apply {
                setExpirationDuration(LOCATION_REQUEST_DURATION)
                interval = TimeUnit.MINUTES.toMillis(1)
                fastestInterval = TimeUnit.SECONDS.toMillis(5)
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A non-null location opens the dialog with its coordinates and unregisters
                    // this callback, so later updates cannot reopen it.
                    for (location in locationResult.locations) {
                        if (location != null) {
                            showDialogMapSelection(location.latitude, location.longitude)
                            fusedLocationClient.removeLocationUpdates(this)
                        }
                    }
                }
            }
            // Removing the previous callback keeps repeated route taps from leaving several
            // callbacks that each open a dialog.
            activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            activeLocationCallback = locationCallback
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            showAccessLocationDialog()
        }

    }

    private fun showAccessLocationDialog() {
        // When no rationale is needed, the system prompt is launched, and a grant resumes
        // getMyLocation through the launcher.
        if(!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            // The rationale dialog only explains the problem and does not request the permission
            // again.
            val alertDialog =
                android.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .apply {
                        setTitle(getString(R.string.fragment_shop_no_access_to_location_title))
                        setMessage(R.string.fragment_shop_no_access_to_location_message)
                        setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.cancel()
                        }
                        // Not cancelable, so only the OK button closes it.
                        setCancelable(false)
                    }.create()
            alertDialog.show()
        }
    }

    /**
     * The view references below are assigned in onCreateView, and reading them before that throws.
     */
    private lateinit var dataGroup: Group
    private lateinit var shopName: TextView
    private lateinit var chooseButton: Button
    private lateinit var shopAddress: TextView
    private lateinit var shopPhoneValue: TextView
    private lateinit var workTimeValue: TextView
    private lateinit var shopDescription: TextView
    private lateinit var imageShop: AppCompatImageView
    private lateinit var createRoute: TextView
    private lateinit var progressOverlayDelegate: ProgressOverlayDelegate

    companion object {
        private const val ARG_SHOP_ID = "ARG_SHOP_ID"
        private const val ARG_SHOP_DISTANCE = "ARG_SHOP_DISTANCE"
        private const val ARG_IS_FROM_CATALOG = "ARG_IS_FROM_CATALOG"

        /**
         * Milliseconds, so 10 * 1000 is ten seconds.
         */
        private const val LOCATION_REQUEST_DURATION: Long = 10 * 1000

        /**
         * Packs the shop id, the distance in the units bindShop formats, and the catalog flag into
         * the arguments read by the fragment.
         */
        fun newInstance(shopId: String, distance: Long, isFromCatalog: Boolean) =
            ShopFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHOP_ID, shopId)
                    putLong(ARG_SHOP_DISTANCE, distance)
                    putBoolean(ARG_IS_FROM_CATALOG, isFromCatalog)
                }
            }
    }
}
