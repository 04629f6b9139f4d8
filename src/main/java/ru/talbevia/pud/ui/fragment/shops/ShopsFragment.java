/*
 * Runs the shops screen: a MapKit map view driven by a MapController, plus a frame that holds two
 * Compose views, a main screen and a bottom sheet, all wired to ShopsViewModel. The constructor
 * registers two result launchers: one for the location permission, and one whose intent-sender
 * result is handed to the permission helper's pending callback. onCreateView inflates the map and
 * builds the controller and the compose views. onViewCreated observes the view model, asks for
 * location and starts the shop load. onStart and onStop forward to the map view, to MapKit and to
 * the location manager, which is created only after the permission is granted.
 */
package ru.talbevia.pud.ui.fragment.shops;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.location.Purpose;
import com.yandex.mapkit.location.SubscriptionSettings;
import com.yandex.mapkit.location.UseInBackground;
import com.yandex.mapkit.mapview.MapView;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import ru.talbevia.pud.R;
import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.data.models.shops.Shop;

import unnamed.BaseFragment;
import unnamed.FunctionWrapper;
import unnamed.MapController;
import unnamed.NavigationRouter;
import unnamed.PermissionHelper;
import unnamed.PermissionHelperImpl;
import unnamed.ShopsComposeCallback;
import unnamed.ShopsListener;

public final class ShopsFragment extends BaseFragment {
    public MapView mapView;
    public LocationManager locationManager;
    public MapController mapController;
    public ComposeView mainComposeView;
    public ComposeView bottomSheetComposeView;
    public final PermissionHelper permissionHelper;
    public final Lazy viewModelDelegate;
    public boolean needsInitialLoad = true;
    /**
     * Launches the fine-location permission request; its answer arrives in
     * onLocationPermissionResult.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public ShopsFragment(PermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;

        // The lazy view model has no synchronization, so getViewModel must be called from one
        // thread only. Koin builds it in this fragment's own view model store.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(ShopsViewModel.class), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

        // AndroidX requires result launchers to be registered before the fragment is created, and
        // registering them in the constructor meets that rule.
        final ActivityResultLauncher<String> launcher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), this::onLocationPermissionResult);
        this.permissionLauncher = launcher;

        // permissionHelper must be a PermissionHelperImpl, or this cast throws; ShopsViewModel
        // makes the same cast on the helper it receives.
        final PermissionHelperImpl impl = (PermissionHelperImpl) this.permissionHelper;
        // -1 is Activity.RESULT_OK. The callback is cleared after the call, so it fires at most
        // once per request, and a later result with no callback does nothing.
        impl.launcher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            final Function1<? super Boolean, kotlin.Unit> function1 = impl.callback;
            if (function1 != null) {
                function1.invoke(result.getResultCode() == -1);
            }
            impl.callback = null;
        });
    }

    /**
     * The first call makes Koin build the view model; later calls return the same instance.
     */
    public ShopsViewModel getViewModel() {
        return (ShopsViewModel) this.viewModelDelegate.getValue();
    }

    /** The answer to the location permission request. */
    private void onLocationPermissionResult(Boolean granted) {
        // A null result throws here, before the value is unboxed for the test below.
        granted.getClass();
        if (granted) {
            // A new location manager is created on each grant.
            this.locationManager = MapKitFactory.getInstance().createLocationManager();
            final SubscriptionSettings settings = new SubscriptionSettings(UseInBackground.ALLOW, Purpose.PEDESTRIAN_NAVIGATION);
            final LocationManager locationManager = this.locationManager;
            if (locationManager != null) {
                // The view model's listener stores each update in userLocation, which openRoute
                // and distanceMetersTo then read.
                locationManager.subscribeForLocationUpdates(settings, getViewModel().locationListener);
            }
            final MapController mapController = this.mapController;
            if (mapController != null) {
                mapController.refresh();
            }
            // After subscribing, a further request follows through permissionHelper: the device's
            // location has to be on too.
            permissionHelper.requestPermission(new ShopsListener(this, 7), this);
        } else {
            // On a denial, any earlier manager is unsubscribed and dropped, so onStart and onStop
            // skip resume and suspend until a later grant.
            final LocationManager locationManager2 = this.locationManager;
            if (locationManager2 != null) {
                locationManager2.unsubscribe(getViewModel().locationListener);
            }
            this.locationManager = null;
            // The denial is reported in a long snackbar using a string resource.
            final String string = getString(2132017837);
            Snackbar.make(requireView(), string, Snackbar.LENGTH_LONG).show();
        }
    }

    /** Opens a route from the user (when the location is known) to the shop in a map app. */
    public void openRoute(Shop shop) {
        final MapLocation from = getViewModel().userLocation;
        // The route text is "fromLat,fromLon~toLat,toLon"; without a known location it starts
        // at the map app's own position.
        final String fromText = from != null ? from.getLatitude() + "," + from.getLongitude() : "";
        // For a user at 55.75,37.61 and a shop at 55.7,37.5 the route text is
        // "55.75,37.61~55.7,37.5"; with no known location it is "~55.7,37.5".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.yandex.ru/?rtext=" + fromText + "~"
                + shop.getLatitude() + "," + shop.getLongitude() + "&rtt=auto")));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // MapKit is initialized with a context here, before onCreateView builds the map controller
        // and before onStart calls MapKitFactory.getInstance().
        MapKitFactory.initialize(this.requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the inflated map view is not added to the container.
        final View view = inflater.inflate(R.layout.pud_fragment_shops, container, false);
        // The root of pud_fragment_shops must be a MapView, or this cast throws.
        mapView = (MapView) view;
        // mapView was assigned just above, so this check does not fail here.
        final MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        // The controller receives the same permission helper that the fragment uses for its own
        // requests.
        this.mapController = new MapController(mapView, new ShopsComposeCallback(this, 0), permissionHelper);
        // 0 is PackageManager.PERMISSION_GRANTED, so the map's location is turned on only when
        // fine location is already held.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            final MapController mapController = this.mapController;
            if (mapController != null) {
                mapController.enableLocation();
            }
        }
        final MapController mapController2 = this.mapController;
        if (mapController2 != null) {
            mapController2.setVisible(true);
        }

        Context context = this.requireContext();

        // Contenedor principal de toda la fragment
        FrameLayout frame = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the frame fills its parent in both directions.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        int frameId = View.generateViewId();
        frame.setId(frameId);

        // This observer and the ones in onViewCreated are bound to the view lifecycle. They are
        // removed when the view is destroyed and added again for a new view, so they do not pile
        // up.
        getViewModel().getErrorEvent().observe(
                this.getViewLifecycleOwner(),
                new FunctionWrapper(6, new ShopsListener(this, 0))
        );

        Context frameContext = this.requireContext();

        ComposeView comp = new ComposeView(Objects.requireNonNull(frameContext));
        comp.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        ShopsComposeCallback callback = new ShopsComposeCallback(this, 1);
        // The main compose view gets its content here; the bottom sheet gets its content only in
        // onViewCreated.
        comp.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2054052043, true, callback));
        this.mainComposeView = comp;

        Context ctx1 = this.requireContext();
        ComposeView comp1 = new ComposeView(Objects.requireNonNull(ctx1));
        comp1.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The bottom sheet's composition is disposed when the view tree's lifecycle is destroyed;
        // the main view keeps the default strategy.
        comp1.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        this.bottomSheetComposeView = comp1;

        ComposeView mainView = this.mainComposeView;
        if (mainView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainComposeView");
            throw null;
        }
        // The views are added in this order, so the bottom sheet, added second, is drawn above the
        // main view.
        frame.addView(mainView);

        ComposeView bottomSheetView = this.bottomSheetComposeView;
        if (bottomSheetView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetComposeView");
            throw null;
        }
        frame.addView(bottomSheetView);

        return frame;
    }

    @Override
    public void onDestroyView() {
        // Clearing pageRequests empties the shop shown in the sheet, so a recreated view starts
        // with no shop selected.
        this.mapController = null;
        getViewModel().pageRequests.setValue(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart starts MapKit, then the location manager, then the map view; onStop runs the
        // same steps in reverse.
        MapKitFactory.getInstance().onStart();
        final LocationManager manager = this.locationManager;
        if (manager != null) {
            manager.resume();
        }
        final MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        mapView.onStart();
    }

    @Override
    public void onStop() {
        final MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        mapView.onStop();
        final LocationManager manager = this.locationManager;
        if (manager != null) {
            manager.suspend();
        }
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each fragment result sent under "DIALOG_CLOSED_INTENT" is passed to this callback.
        FragmentKt.setFragmentResultListener(this, "DIALOG_CLOSED_INTENT",
                new ShopsComposeCallback(this, 2));

        getViewModel().getUiState().observe(
                this.getViewLifecycleOwner(),
                new FunctionWrapper(6, new ShopsListener(this, 3))
        );

        LifecycleOwner err = getViewLifecycleOwner();
        MutableLiveData<String> err2 = getViewModel().toastMessages;
        ShopsListener listener = new ShopsListener(this, 4);
        err2.observe(err, listener::invoke);

        LifecycleOwner err3 = getViewLifecycleOwner();
        LiveData<List<Shop>> err4 = getViewModel().shops;
        ShopsListener listener2 = new ShopsListener(this, 5);
        err4.observe(err3, listener2::invoke);

        LifecycleOwner err5 = getViewLifecycleOwner();
        MutableLiveData<Object> err6 = getViewModel().eventsLiveData;
        ShopsListener listener3 = new ShopsListener(this, 6);
        err6.observe(err5, listener3::invoke);

        // --- Location Permissions ---
        final ShopsListener locationCallback = new ShopsListener(this, 7);

        // The check is made on each new view, so a permission granted or revoked in settings takes
        // effect the next time the screen is shown.
        boolean hasGps = ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;

        // When the permission is already held, the flow goes straight to the helper's follow-up
        // request, the same one onLocationPermissionResult makes after a grant; otherwise the
        // runtime request is launched first.
        if (hasGps) {
            permissionHelper.requestPermission(locationCallback, this);
        } else {
            final ActivityResultLauncher<String> permissionLauncher = this.permissionLauncher;
            // Every branch here launches the same fine-location request and then records in
            // preferences that location has been requested.
            if (this.shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                getViewModel().preferences.setLocationRequested(true);
            } else {
                final NavigationRouter preferences = getViewModel().preferences;
                if (preferences.getLocationRequested()) {
                    permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    getViewModel().preferences.setLocationRequested(true);
                } else {
                    permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    getViewModel().preferences.setLocationRequested(true);
                }
            }
        }

        // loadShops returns at once after a successful load, so recreating the view does not fetch
        // the shops again.
        getViewModel().loadShops();

        final ComposeView bottomSheetView = this.bottomSheetComposeView;
        if (bottomSheetView != null) {
            // bottomSheetComposeView is set in onCreateView, which runs before this method, so it
            // is present here.
            bottomSheetView.setContent(
                    (Function2) ComposableLambdaKt.composableLambdaInstance(745975177, true, new ShopsComposeCallback(this, 3))
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetComposeView");
            throw null;
        }
    }
}
