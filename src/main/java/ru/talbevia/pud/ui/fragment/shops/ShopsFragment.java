package ru.talbevia.pud.ui.fragment.shops;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.mapview.MapView;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import ru.talbevia.pud.R;

import unnamed.AndroidUiHelpers;
import unnamed.BaseFragment;
import unnamed.DispatchingListener;
import unnamed.ExecutionTask;
import unnamed.FunctionWrapper;
import unnamed.KProperty2;
import unnamed.LateinitChecks;
import unnamed.Lazy;
import unnamed.LifecycleOwner;
import unnamed.MapController;
import unnamed.NavigationRouter;
import unnamed.ObservableValue;
import unnamed.ObserveExtensions;
import unnamed.PermissionHelper;
import unnamed.PermissionHelperImpl;
import unnamed.PermissionLauncher;
import unnamed.PreferenceDelegate;
import unnamed.ResultContract;
import unnamed.ShopsComposeCallback;
import unnamed.ShopsListener;
import unnamed.TextViewer;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLazyInitializer;
import unnamed.ViewStateProvider;

/**
 * Stacks two full-size Compose layers in one FrameLayout. The MapKit map is started and stopped
 * along with the fragment's own lifecycle.
 */
public final class ShopsFragment extends BaseFragment implements ViewStateProvider {
    public MapView mapView;
    public LocationManager locationManager;
    public MapController mapController;
    public ComposeView mainComposeView;
    public ComposeView bottomSheetComposeView;
    public final PermissionHelper permissionHelper;
    public final Lazy viewModelDelegate;
    public boolean needsInitialLoad = true;
    public final PermissionLauncher permissionLauncher;

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created, so
     * both launchers are registered here. The cast means any PermissionHelper that is not a
     * PermissionHelperImpl throws ClassCastException.
     */
    public ShopsFragment(PermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;

        final ViewModelFactory viewModelFactory = new ViewModelFactory(this, 29);
        // The lazy view model has no synchronization, so getViewState must be called from one
        // thread only.
        this.viewModelDelegate = kotlin.a.b(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(13, this, viewModelFactory));

        final DispatchingListener callback = new DispatchingListener(this, 25);
        final PermissionLauncher launcher = this.registerForActivityResult(new ResultContract(1), callback);
        this.permissionLauncher = launcher;

        final PermissionHelperImpl impl = (PermissionHelperImpl) this.permissionHelper;
        final DispatchingListener callback2 = new DispatchingListener(impl, 15);
        impl.launcher = this.registerForActivityResult(new ResultContract(3), callback2);
    }

    @Override
    public ShopsViewModel getViewState() {
        return (ShopsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // MapKit has to be initialized before the layout holding the MapView is inflated in
        // onCreateView.
        MapKitFactory.initialize(this.requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_shops, container, false);
        // The root of fragment_shops must be a MapView, or this cast throws.
        mapView = (MapView) view;
        final Object companion = MapController.Companion;
        final MapView mapView = this.mapView;
        if (mapView == null) {
            LateinitChecks.throwUninitialized("mapView");
            throw null;
        }
        this.mapController = new MapController(mapView, new ShopsComposeCallback(this, 0), permissionHelper);
        // The location layer is enabled here only if fine location is already granted.
        if (AndroidUiHelpers.checkPermissionCompat(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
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
        // -1 is MATCH_PARENT for both width and height.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        int frameId = View.generateViewId();
        frame.setId(frameId);

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed. A recreated view registers a new one.
        getViewState().errors.observe(
                this.getViewLifecycleOwner(),
                new FunctionWrapper(6, new ShopsListener(this, 0))
        );

        Context frameContext = this.requireContext();

        ComposeView comp = new ComposeView(
                Objects.requireNonNull(frameContext),
                null, 6
        );
        comp.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        ShopsComposeCallback callback = new ShopsComposeCallback(this, 1);
        // Only the main layer gets its content here. The bottom sheet's content is set in
        // onViewCreated.
        comp.setContent(new androidx.compose.runtime.internal.a(2054052043, callback, true));
        this.mainComposeView = comp;

        Context ctx1 = this.requireContext();
        ComposeView comp1 = new ComposeView(
                Objects.requireNonNull(ctx1),
                null, 6
        );
        comp1.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        comp1.setViewCompositionStrategy(ExecutionTask.INSTANCE);
        this.bottomSheetComposeView = comp1;

        ComposeView mainView = this.mainComposeView;
        if (mainView == null) {
            LateinitChecks.throwUninitialized("mainComposeView");
            throw null;
        }
        // The bottom sheet is added after the main view, so it is drawn on top of it.
        frame.addView(mainView);

        ComposeView bottomSheetView = this.bottomSheetComposeView;
        if (bottomSheetView == null) {
            LateinitChecks.throwUninitialized("bottomSheetComposeView");
            throw null;
        }
        frame.addView(bottomSheetView);

        return frame;
    }

    @Override
    public void onDestroyView() {
        // The controller belongs to the destroyed view. The view model outlives the view, so its
        // pending page request is reset to null here.
        this.mapController = null;
        getViewState().pageRequests.setValue(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start order is MapKit, then the location manager, then the MapView. onStop runs the same
        // steps in reverse.
        MapKitFactory.getInstance().onStart();
        final LocationManager manager = this.locationManager;
        if (manager != null) {
            manager.resume();
        }
        final MapView mapView = this.mapView;
        if (mapView == null) {
            LateinitChecks.throwUninitialized("mapView");
            throw null;
        }
        mapView.onStart();
    }

    @Override
    public void onStop() {
        // Stops in the reverse order of onStart, and calls super last.
        final MapView mapView = this.mapView;
        if (mapView == null) {
            LateinitChecks.throwUninitialized("mapView");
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

        // Fires only when a fragment result is set under the exact key "DIALOG_CLOSED_INTENT".
        TextViewer.setFragmentResultListener(this, "DIALOG_CLOSED_INTENT",
                new ShopsComposeCallback(this, 2));

        getViewState().navigation.observe(
                this.getViewLifecycleOwner(),
                new FunctionWrapper(6, new ShopsListener(this, 3))
        );

        LifecycleOwner err = getViewLifecycleOwner();
        ObservableValue err2 = getViewState().toastMessages;
        ShopsListener listener = new ShopsListener(this, 4);
        ObserveExtensions.observe(err2, err, listener);

        LifecycleOwner err3 = getViewLifecycleOwner();
        androidx.lifecycle.a err4 = getViewState().shops;
        ShopsListener listener2 = new ShopsListener(this, 5);
        ObserveExtensions.observe(err4, err3, listener2);

        LifecycleOwner err5 = getViewLifecycleOwner();
        ObservableValue err6 = getViewState().eventsLiveData;
        ShopsListener listener3 = new ShopsListener(this, 6);
        ObserveExtensions.observe(err6, err5, listener3);

        // --- Location Permissions ---
        final ShopsListener locationCallback = new ShopsListener(this, 7);

        // If fine location is granted, the request goes through the helper. Otherwise every branch
        // launches the system prompt and stores locationRequested as true.
        boolean hasGps = AndroidUiHelpers.checkPermissionCompat(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;

        if (hasGps) {
            PermissionHelper.requestPermission(permissionHelper, locationCallback, this);
        } else {
            final PermissionLauncher permissionLauncher = this.permissionLauncher;
            if (this.shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                getViewState().preferences.locationRequested.setValue(NavigationRouter.delegatedProperties[3], Boolean.TRUE);
            } else {
                final NavigationRouter preferences = getViewState().preferences;
                final PreferenceDelegate locationRequested = preferences.locationRequested;
                final KProperty2[] kPropertyArr = NavigationRouter.delegatedProperties;
                if ((Boolean) locationRequested.getValue(kPropertyArr[3], preferences)) {
                    permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    getViewState().preferences.locationRequested.setValue(kPropertyArr[3], Boolean.TRUE);
                } else {
                    permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    getViewState().preferences.locationRequested.setValue(NavigationRouter.delegatedProperties[3], Boolean.TRUE);
                }
            }
        }

        // Runs on every view creation, but the view model's loaded flag can turn repeat calls into
        // no-ops.
        getViewState().loadShops();

        // The bottom sheet content is set after all observers above are registered.
        final ComposeView bottomSheetView = this.bottomSheetComposeView;
        if (bottomSheetView != null) {
            bottomSheetView.setContent(
                    new androidx.compose.runtime.internal.a(745975177, new ShopsComposeCallback(this, 3), true)
            );
        } else {
            LateinitChecks.throwUninitialized("bottomSheetComposeView");
            throw null;
        }
    }
}
