/*
 * Holds the shops screen state: the raw shop list, the selected filter ids, the user's location,
 * the shop shown in the sheet, and the ui and refreshing states. shops combines rawShops and
 * selectedFilterIds through ShopsViewModelShopsKt.shops, so a change to either produces a new
 * list. The location starts from the permission helper's last known fix and is then updated by
 * locationListener. loadShops runs through launchSafe and sends failures to showError, which posts
 * the message to the error event.
 */
package ru.talbevia.pud.ui.fragment.shops;

import android.location.Location;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yandex.mapkit.geometry.Geo;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.location.LocationListener;
import com.yandex.mapkit.location.LocationStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.domain.usecase.shops.LoadShopsUseCase;
import ru.talbevia.utils.extension.OnErrorFlow;
import ru.talbevia.pud.ui.fragment.ShopsUiState;
import ru.talbevia.utils.extension.SafeMapFlow;

import unnamed.FragmentUiState;
import unnamed.NavigationRouter;
import unnamed.PermissionHelper;
import unnamed.PermissionHelperImpl;

public final class ShopsViewModel extends FragmentUiState {
    /**
     * Only locationRequested is read and written through it, in ShopsFragment.
     */
    public final NavigationRouter preferences;
    public final LoadShopsUseCase useCase;
    public final MutableLiveData<Object> events;
    /**
     * This is the same object as events, under a second name.
     */
    public final MutableLiveData<Object> eventsLiveData;
    public MapLocation userLocation;
    /**
     * An empty list means no filters are selected.
     */
    public final MutableStateFlow<List<String>> selectedFilterIds = StateFlowKt.MutableStateFlow(CollectionsKt.<String>emptyList());
    public final MutableStateFlow<List<Shop>> rawShops = StateFlowKt.MutableStateFlow(CollectionsKt.<Shop>emptyList());
    public final LiveData<List<Shop>> shops;
    public final MutableLiveData<Unit> refreshSignal = new MutableLiveData<>(Unit.INSTANCE);
    public final MutableLiveData<String> toastMessages = new MutableLiveData<>();
    /** The shop the shop sheet shows (none: null). */
    public final MutableStateFlow<Shop> pageRequests = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Shop> pageRequestsFlow = FlowKt.asStateFlow(this.pageRequests);
    /** Keeps userLocation at the user's newest MapKit location, so distances follow the user. */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationUpdated(com.yandex.mapkit.location.Location location) {
            Point position = location.getPosition();
            // Each update replaces userLocation with a new MapLocation that keeps only latitude
            // and longitude.
            userLocation = new MapLocation(position.getLatitude(), position.getLongitude());
        }

        // Status changes are ignored; only position updates change userLocation.
        @Override
        public void onLocationStatusUpdated(LocationStatus status) {
        }
    };
    public final MutableStateFlow<ShopsUiState> mutableUiState;
    public final StateFlow<ShopsUiState> uiState;
    public final MutableStateFlow<Boolean> mutableRefreshing;
    public final StateFlow<Boolean> isRefreshing;
    /**
     * loadShops returns at once while this is true, and ForceRefreshAction's error path reads it
     * to choose Ready over Empty.
     */
    public boolean loaded;

    public ShopsViewModel(NavigationRouter prefs,
                          LoadShopsUseCase loadShopsUseCase,
                          PermissionHelper permissionHelper) {
        super();
        this.preferences = prefs;
        this.useCase = loadShopsUseCase;
        this.events = new MutableLiveData<>();
        this.eventsLiveData = this.events;
        // With no last known location, userLocation stays null until the first update arrives, and
        // distanceMetersTo returns null until then.
        Location lk = ((PermissionHelperImpl) permissionHelper).getLastLocation();
        this.userLocation = lk != null ? new MapLocation(lk.getLatitude(), lk.getLongitude()) : null;
        MutableStateFlow<List<String>> mutableFlow2 = this.selectedFilterIds;
        @SuppressWarnings("unchecked")
        SafeMapFlow raw = new SafeMapFlow(mutableFlow2, mutableFlow2,
                (ids, continuation) -> ShopsViewModelCurrentFiltersIdsKt.currentFiltersIds(this, (List<String>) ids, continuation));
        // Failures in mapping the filter ids are sent to showError.
        FlowLiveDataConversions.asLiveData(new OnErrorFlow(raw, this::showError));
        // combine emits again when either flow changes, each time pairing the latest raw list with
        // the latest filter ids.
        this.shops = FlowLiveDataConversions.asLiveData(FlowKt.combine(this.rawShops, this.selectedFilterIds,
                (rawShops, filterIds, continuation) -> ShopsViewModelShopsKt.shops(this, rawShops, filterIds, continuation)));

        this.mutableUiState = StateFlowKt.MutableStateFlow(ShopsUiState.Empty.INSTANCE);
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.mutableRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isRefreshing = FlowKt.asStateFlow(this.mutableRefreshing);
    }

    /**
     * Returns null when the user's location is unknown or the shop lacks a latitude or longitude.
     * Otherwise the double distance is cast to int, which truncates it, so 1234.9 becomes 1234.
     */
    public final Integer distanceMetersTo(Shop shop) {
        Point user = null;
        MapLocation ul = userLocation;
        if (ul != null) user = new Point(
            ul.getLatitude(),
            ul.getLongitude()
        ); else user = null;
        Point to = null;
        Number lat = shop.getLatitude();
        if (lat != null) {
            Number lon = shop.getLongitude();
            if (lon != null) {
                to = new Point(
                    lat.doubleValue(),
                    lon.doubleValue()
                );
            }
        }
        if (user != null && to != null) {
            return (int) Geo.distance(user, to);
        }

        return null;
    }

    /**
     * The state becomes Loading before the launch. A failure sets it to Empty and reports the
     * error. No final block is passed here, unlike ForceRefreshAction.
     */
    public final void loadShops() {
        if (this.loaded) return;
        this.mutableUiState.setValue(ShopsUiState.Loading.INSTANCE);
        BaseViewModelKt.launchSafe(
            this,
            continuation -> ShopsViewModelLoadShopsKt.loadShops(this, continuation),
            error -> {
                this.mutableUiState.setValue(ShopsUiState.Empty.INSTANCE);
                return showError(error);
            },
                null,
                null
        );
    }

    /** A failed load or filter: its message goes to the screen. */
    final Unit showError(Throwable error) {
        // postValue lets this be called from any thread; the posted message is null when the
        // throwable has no message.
        getErrorEvent().postValue(error.getMessage());
        return Unit.INSTANCE;
    }
}
