/*
 * Bundles many unrelated callbacks into one class: each instance stores an integer kind and a
 * target object, and every method casts the target to the type its callback needs. Single-purpose
 * methods ignore kind, while the switching methods send any unlisted kind to their default branch.
 * Kind and target are fixed at construction, so the creator must pair them with the interface the
 * instance is registered under; a mismatch only surfaces as a ClassCastException when the callback
 * fires.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.location.Purpose;
import com.yandex.mapkit.location.SubscriptionSettings;
import com.yandex.mapkit.location.UseInBackground;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

import org.json.JSONException;

import ru.talbevia.pud.push.NotificationManager;
import ru.talbevia.pud.ui.fragment.auth.AuthorizationFragment;
import ru.talbevia.pud.ui.fragment.coupons.CouponsFragment;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel;
import ru.talbevia.pud.ui.fragment.notifications.NotificationsFragment;
import ru.talbevia.pud.ui.fragment.profile.ProfileFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;

public final class DispatchingListener implements DnsQuery.Factory, InsetsApplyListener, SuccessContinuation, ObjectConstructor, Deferred.DeferredHandler, Continuation, Transformer, OnSuccessListener, ItemSelectedListener, ActivityResultReceiver, OnCompleteListener, Callback2, ViewTask, FragmentResultCallback {

    /**
     * Picks the branch in the switching methods; the cases handled are 1, 4, 6, 7, 8, 9, 11, 12,
     * 14, 15 and 18, and any other value takes the default.
     */
    public final int kind;

    public final Object target;

    public DispatchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insetsSnapshot) {
        InsetsHolder insetsHolder = (InsetsHolder) this.target;
        ArrayList arrayList = insetsHolder.listeners;
        WindowInsetsImpl impl = insetsSnapshot.impl;
        // Combines the insets of the two type masks with EdgeInsets.minInsets; the next line does
        // the same with visibility ignored.
        EdgeInsets edgeInsetsMinInsets = EdgeInsets.minInsets(impl.getInsets(519), impl.getInsets(64));
        EdgeInsets edgeInsetsMinInsets2 = EdgeInsets.minInsets(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Listeners are updated only when either combined value differs from what the holder
        // stored, so a dispatch carrying identical insets does nothing beyond returning the
        // snapshot.
        if (!edgeInsetsMinInsets.equals(insetsHolder.insetsStart) || !edgeInsetsMinInsets2.equals(insetsHolder.insetsEnd)) {
            insetsHolder.insetsStart = edgeInsetsMinInsets;
            insetsHolder.insetsEnd = edgeInsetsMinInsets2;
            // Walks the list from the end; each listener gets both new values before its
            // notifyChanged runs.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                InsetsListener insetsListener = (InsetsListener) arrayList.get(i);
                insetsListener.insetsStart = edgeInsetsMinInsets;
                insetsListener.insetsEnd = edgeInsetsMinInsets2;
                insetsListener.notifyChanged();
            }
        }
        return insetsSnapshot;
    }

    @Override
    public boolean onItemSelected(MenuItem menuItem) {
        // Navigates to the menu item's id with options built from the destination type and the
        // item order, and returns true only if the controller's current route afterwards is
        // non-null and matches that id.
        SavedStateHolder savedStateHolder = (SavedStateHolder) this.target;
        // The getClass calls here and below throw NullPointerException on a null value before any
        // navigation starts.
        menuItem.getClass();
        RouteNavigator navController = savedStateHolder.navController;
        RouteTable currentRoute = navController.getCurrentRoute();
        currentRoute.getClass();
        RouteMap routeMap = currentRoute.routeMap;
        routeMap.getClass();
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations use view animations, the others use animators
        if (routeMap.getNode(menuItem.getItemId()) instanceof AnimatedRoute) {
            enterAnim = 2130772012;
            exitAnim = 2130772013;
            popEnterAnim = 2130772014;
            popExitAnim = 2130772015;
        } else {
            enterAnim = 2130837544;
            exitAnim = 2130837545;
            popEnterAnim = 2130837546;
            popExitAnim = 2130837547;
        }
        int popUpToId;
        boolean saveState;
        // When neither bit of 0x30000 is set in the item's order, the pop target is an id taken
        // from the root map and saveState is on; otherwise popUpToId is -1 and saveState off. E.g.
        // order 0x10000 masks to 0x10000, so the -1 branch is taken.
        if ((menuItem.getOrder() & 0x30000) == 0) {
            int rootId = RouteMap.rootId;
            RouteMap rootMap = navController.getRootMap();
            popUpToId = ((RouteTable) kotlin.sequences.a.a0(kotlin.sequences.a.Y(new StepFunction(17), rootMap))).destination.id;
            saveState = true;
        } else {
            popUpToId = -1;
            saveState = false;
        }
        // Only the pop target, saveState and the four animation ids vary between selections; the
        // two leading flags are always true and the fourth always false.
        NavigationOptions navigationOptions = new NavigationOptions(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        // An IllegalArgumentException from navigate is caught, logged at info level and reported
        // as false rather than propagated.
        try {
            savedStateHolder.navigate(menuItem.getItemId(), null, navigationOptions);
            RouteTable newRoute = navController.getCurrentRoute();
            return newRoute != null && RouteMatcher.matchesDestination(menuItem.getItemId(), newRoute);
        } catch (IllegalArgumentException e) {
            int baseId = RouteTable.baseId;
            Context context = savedStateHolder.context;
            int itemId = menuItem.getItemId();
            String name;
            // Ids up to 16777215 (0xFFFFFF) are logged as plain numbers with no resource lookup;
            // larger ids are resolved to resource names, falling back to the number on
            // NotFoundException. E.g. id 42 logs as 42.
            if (itemId <= 16777215) {
                name = String.valueOf(itemId);
            } else {
                try {
                    name = context.getResources().getResourceName(itemId);
                    name.getClass();
                } catch (Resources.NotFoundException notFound) {
                    name = String.valueOf(itemId);
                }
            }
            Log.i("NavigationUI",
                    "Ignoring onNavDestinationSelected for MenuItem " + name
                    + " as it cannot be found from the current destination " + navController.getCurrentRoute(), e);
            return false;
        }
    }

    /**
     * Delegates to a static EventGDTLogger helper with the target logger and the event.
     */
    @Override
    public Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 15 treats the target as a holder of a pending result callback; every other kind
        // treats it as a ShopsFragment and the result as a permission Boolean.
        switch (kind) {
            case 15: {
                ResultHolder resultHolder = (ResultHolder) target;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                UnaryFunction function1 = resultHolder.callback;
                if (function1 != null) {
                    // The callback receives true only for result code -1, Activity.RESULT_OK; any
                    // other code, including a cancel, gives false.
                    function1.invoke(activityResult.getResultCode() == -1);
                }
                // The callback is cleared after one delivery whether or not it was set, so a
                // second result reaching the same holder calls nothing.
                resultHolder.callback = null;
                return;
            }
            default: {
                ShopsFragment shopsFragment = (ShopsFragment) target;
                Boolean granted = (Boolean) obj;
                granted.getClass();
                if (granted) {
                    // On a grant, a new MapKit location manager is created and stored, then
                    // subscribed with background use allowed and the pedestrian navigation
                    // purpose.
                    shopsFragment.locationManager = MapKitFactory.getInstance().createLocationManager();
                    SubscriptionSettings settings = new SubscriptionSettings(UseInBackground.ALLOW,
                            Purpose.PEDESTRIAN_NAVIGATION);
                    LocationManager locationManager = shopsFragment.locationManager;
                    if (locationManager != null) {
                        // The view model's listener is passed wrapped in a WeakReference, so this
                        // call adds no strong reference to it.
                        locationManager.subscribeForLocationUpdates(settings, new WeakReference<>(shopsFragment.getViewModel().locationListener));
                    }
                    YandexMapKitHelper yandexMapKitHelper = shopsFragment.mapController;
                    if (yandexMapKitHelper != null) {
                        yandexMapKitHelper.refresh();
                    }
                    PermissionRequester.request(shopsFragment.permissionHelper, new PermissionCallback(shopsFragment, 1), shopsFragment);
                } else {
                    // On a denial, any existing manager is unsubscribed and the field cleared
                    // before the error snackbar is shown with a string resource text.
                    LocationManager locationManager2 = shopsFragment.locationManager;
                    if (locationManager2 != null) {
                        locationManager2.unsubscribe(new WeakReference<>(shopsFragment.getViewModel().locationListener));
                    }
                    shopsFragment.locationManager = null;
                    String string = shopsFragment.getString(2132017837);
                    string.getClass();
                    UiHelpersKt.showErrorSnackBar(shopsFragment, string);
                }
                return;
            }
        }
    }

    @Override
    public void execute() {
        // Writes the notifications view model's current value back into itself so anything
        // reacting to setValue sees the same content again.
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
        PropertyReference[] delegatedProperties = NotificationsFragment.delegatedProperties;
        ObservableValue liveData = notificationsFragment.getViewModel().liveData;
        liveData.getClass();
        liveData.setValue(liveData.getValue());
    }

    @Override
    public Object construct() {
        // Kind 4 builds from a Class target and every other kind from a Constructor target, each
        // through a static ConstructorConstructor helper.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                return ConstructorConstructor.e((Class) target);
            default:
                return ConstructorConstructor.s((Constructor) target);
        }
    }

    @Override
    public void run() {
        CheckableImageButton clearButton = ((ClearTextEndIcon) this.target).clearButton;
        ViewsKt.setAccessibilityLabel(clearButton, clearButton.getContentDescription());
    }

    @Override
    public void onFragmentResult(Bundle bundle, String str) {
        // Only kind 12 uses the result key str; the other kinds read one boolean from the bundle
        // and ignore the key.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                AuthorizationFragment authorizationFragment = (AuthorizationFragment) target;
                bundle.getClass();
                // A missing "register" key counts as false, so navigation happens only when the
                // result explicitly sets it.
                if (bundle.getBoolean("register", false)) {
                    LayoutModifiers.findNavController(authorizationFragment).navigate();
                }
                return;
            }
            case 6: {
                CouponsFragment couponsFragment = (CouponsFragment) target;
                bundle.getClass();
                // A missing "purchased" key defaults to true, so a result without it still
                // refreshes both coupon view models.
                if (bundle.getBoolean("purchased", true)) {
                    ((AvailableCouponsViewModel) couponsFragment.availableCouponsViewModel.getValue()).forceRefresh();
                    ((MyCouponsViewModel) couponsFragment.myCouponsViewModel.getValue()).forceRefresh();
                }
                return;
            }
            case 12: {
                ((BinaryFunction) target).invoke(str, bundle);
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                bundle.getClass();
                // As with coupons, a missing "updated" key defaults to true and triggers a profile
                // refresh.
                if (bundle.getBoolean("updated", true)) {
                    profileFragment.getViewModel().forceRefresh();
                }
                return;
            }
        }
    }

    /**
     * Posts one log batch as gzip-compressed JSON and maps the outcome to a CctHttpResponse of
     * status code, optional redirect URL and wait time; failures while opening or writing become
     * synthetic 500 and 400 responses, while IOExceptions from reading the status or body still
     * propagate.
     */
    public CctHttpResponse sendRequest(HttpRequestSpec request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) request.url;
        String logTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects aren't followed automatically, so 301, 302 and 307 reach the status check
        // below and are returned with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing both streams at the end of this block writes the gzip trailer before the
        // response code is requested.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            backend.dataEncoder.encode((LogBatch) request.body, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctHttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctHttpResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer integer = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", integer));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
        // 301, 302 and 307 return the Location header as the new URL; any other non-200 code
        // returns without reading a body; only 200 parses the body, and all but 200 report zero
        // wait.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctHttpResponse(responseCode, null, 0L);
            }
            // The body is unzipped only when the response declares gzip Content-Encoding,
            // otherwise read raw; both streams close when the block exits.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                long nextRequestWaitMillis = LogResponseReader.read(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                return new CctHttpResponse(responseCode, null, nextRequestWaitMillis);
            }
        }
        String location = connection.getHeaderField("Location");
        return new CctHttpResponse(responseCode, new URL(location), 0L);
    }

    @Override
    public void handle(Provider provider) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 7 hands the provider to the Crashlytics native-component proxy target; any other
        // kind treats the target as a remote config listener for RemoteConfigDeferredProxy.
        switch (kind) {
            case 7:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                return;
        }
    }

    @Override
    public DnsQuery newQuery(Question question) {
        return AndroidDns.b((AndroidDns) this.target, question);
    }

    @Override
    public void onComplete(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 18: on success the result goes to the callback, with getClass making a null
            // result throw first; on failure only log calls run and the callback isn't invoked.
            case 18: {
                UnaryFunction callback = (UnaryFunction) target;
                int defaultId = NotificationManager.DEFAULT_ID;
                task.getClass();
                if (task.isSuccessful()) {
                    Logger.instance.tag("GMS");
                    String str = (String) task.getResult();
                    ArrayUtil.logSuccess();
                    Object result = task.getResult();
                    result.getClass();
                    callback.invoke(result);
                } else {
                    Logger.instance.tag("GMS");
                    task.getException();
                    ArrayUtil.logFailure();
                }
                return;
            }
            default:
                TaskUtils.dispatchResult((ResultHandler) target, task);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 14 forwards the value to a SuccessCallback target, every other kind to an
        // ObjectPool target's invoke.
        switch (kind) {
            case 14:
                ((SuccessCallback) target).invoke(obj);
                return;
            default:
                ((ObjectPool) target).invoke(obj);
                return;
        }
    }

    @Override
    public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        int kind = this.kind;
        Object target = this.target;
        // Kind 8 chains through CrashlyticsWorker with a Runnable target and 9 with a
        // SuccessContinuation target, 11 goes to FirebaseRemoteConfig with another Task as target,
        // and any other kind to SessionReportingCoordinator.
        switch (kind) {
            case 8:
                return CrashlyticsWorker.d((Runnable) target, task);
            case 9:
                return CrashlyticsWorker.e((SuccessContinuation) target, task);
            case 11:
                return FirebaseRemoteConfig.e((Task) target, task);
            default:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
        }
    }

    /**
     * Unlike the Task overload this one ignores kind, always treating the target as a fetch
     * response and the argument as a config container.
     */
    @Override
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }
}
