/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    /** Like the library, getInstance() needs initialize() first. */
    public static MapKit getInstance() {
        if (instance == null) {
            throw new UnsatisfiedLinkError("MapKitFactory.initialize() was not called");
        }
        return instance;
    }
}
