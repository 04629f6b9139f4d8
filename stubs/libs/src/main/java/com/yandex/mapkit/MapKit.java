/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit;

import com.yandex.mapkit.location.LocationManager;

public class MapKit {
    private boolean started;

    public LocationManager createLocationManager() {
        return new LocationManager();
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }
}
