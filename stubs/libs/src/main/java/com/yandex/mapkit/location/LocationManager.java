/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit.location;

import java.util.ArrayList;
import java.util.List;

/** Keeps its subscribers; it has no location source of its own, so it reports none. */
public class LocationManager {
    private final List<LocationListener> listeners = new ArrayList<>();
    private boolean suspended;

    public void subscribeForLocationUpdates(double desiredAccuracy, long minTime, double minDistance,
            boolean allowUseInBackground, FilteringMode filteringMode, LocationListener listener) {
        listeners.add(listener);
    }

    public void subscribeForLocationUpdates(SubscriptionSettings settings, LocationListener listener) {
        listeners.add(listener);
    }

    public void unsubscribe(LocationListener listener) {
        listeners.remove(listener);
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }
}
