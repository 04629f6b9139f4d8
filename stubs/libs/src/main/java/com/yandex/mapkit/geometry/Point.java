/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit.geometry;

public class Point {
    private final double latitude;
    private final double longitude;

    public Point() {
        this(0, 0);
    }

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
