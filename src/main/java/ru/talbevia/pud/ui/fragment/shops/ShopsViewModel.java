package ru.talbevia.pud.ui.fragment.shops;

import android.location.Location;

import androidx.lifecycle.f;

import com.yandex.mapkit.geometry.Geo;
import com.yandex.mapkit.geometry.Point;

import kotlin.collections.EmptyList;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.domain.usecase.shops.LoadShopsUseCase;
import ru.talbevia.utils.extension.OnErrorFlow;
import ru.talbevia.utils.extension.SafeMapFlow;

import unnamed.EmptyState;
import unnamed.FlowFactory;
import unnamed.FlowUtils;
import unnamed.FragmentUiState;
import unnamed.LoadingState;
import unnamed.MarkerFactory;
import unnamed.MutableFlow;
import unnamed.MutableValueHolder;
import unnamed.NavigationRouter;
import unnamed.ObservableValue;
import unnamed.PermissionHelper;
import unnamed.PermissionHelperImpl;
import unnamed.StateFlowView;
import unnamed.UiState;
import unnamed.UnitValue;
import unnamed.ViewModelCallback;

/**
 * Holds the shop list, the active filters, the UI state, the refreshing flag and the one-shot
 * events for ShopsFragment.
 */
public final class ShopsViewModel extends FragmentUiState {
    public final NavigationRouter preferences;
    public final LoadShopsUseCase useCase;
    public final ObservableValue events;
    public final ObservableValue eventsLiveData;
    public MapLocation userLocation;
    public final MutableFlow selectedFilterIds = FlowFactory.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableFlow rawShops = FlowFactory.MutableStateFlow(EmptyList.INSTANCE);
    public final androidx.lifecycle.a shops;
    public final MutableValueHolder refreshSignal = new MutableValueHolder(UnitValue.INSTANCE);
    public final MarkerFactory markerFactory = new MarkerFactory(this);
    public final ObservableValue toastMessages = new ObservableValue();
    public final MutableValueHolder pageRequests = new MutableValueHolder();
    public final MutableValueHolder pageRequestsFlow = this.pageRequests;
    public final MutableFlow mutableUiState;
    public final StateFlowView uiState;
    public final MutableFlow mutableRefreshing;
    public final StateFlowView isRefreshing;
    public boolean loaded;

    public ShopsViewModel(NavigationRouter prefs,
                          LoadShopsUseCase loadShopsUseCase,
                          PermissionHelper permissionHelper) {
        super();
        this.preferences = prefs;
        this.useCase = loadShopsUseCase;
        this.events = new ObservableValue();
        this.eventsLiveData = this.events;
        // The cast requires a PermissionHelperImpl. The location is read once, at construction; if
        // none is known, userLocation stays null and every distance is null.
        Location lk = ((PermissionHelperImpl) permissionHelper).getLastLocation();
        this.userLocation = lk != null ? new MapLocation(lk.getLatitude(), lk.getLongitude()) : null;
        final ShopsViewModel$currentFiltersIds$1 flowTask = new ShopsViewModel$currentFiltersIds$1(this, null);
        MutableFlow mutableFlow2 = this.selectedFilterIds;
        mutableFlow2.getClass();
        SafeMapFlow raw = new SafeMapFlow(mutableFlow2, mutableFlow2, flowTask);
        ViewModelCallback errHandler = new ViewModelCallback(this, 1);
        f.b(new OnErrorFlow(raw, errHandler));
        // The shop list is recomputed whenever either the raw shops or the selected filter ids
        // emit.
        this.shops = f.b(FlowUtils.combine(this.rawShops, this.selectedFilterIds, new ShopsViewModel$shops$1(null)));

        // Starts in the Empty state and not refreshing.
        this.mutableUiState = FlowFactory.MutableStateFlow(EmptyState.INSTANCE);
        this.uiState = FlowUtils.asStateFlow(this.mutableUiState);
        this.mutableRefreshing = FlowFactory.MutableStateFlow(Boolean.FALSE);
        this.isRefreshing = FlowUtils.asStateFlow(this.mutableRefreshing);
    }

    /**
     * Distance in meters from the user to the shop, or null if the user location or either shop
     * coordinate is missing.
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
            return UiState.toInteger(Geo.distance(user, to));
        }

        return null;
    }

    public final void loadShops() {
        // While loaded is true, this returns before changing any state.
        if (this.loaded) return;
        // The Loading state is published before the coroutine starts.
        this.mutableUiState.setValue(LoadingState.INSTANCE);
        BaseViewModelKt.launch(
            this,
            new ShopsViewModel$loadShops$1(this, null),
            new ViewModelCallback(this, 2),
                null,
                null,
                12
        );
    }
}
