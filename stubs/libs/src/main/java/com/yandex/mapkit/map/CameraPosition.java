/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public class CameraPosition {
    private final Point target;
    private final float zoom;
    private final float azimuth;
    private final float tilt;

    public CameraPosition() {
        this(new Point(), 0f, 0f, 0f);
    }

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.azimuth = azimuth;
        this.tilt = tilt;
    }

    public Point getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public float getTilt() {
        return tilt;
    }
}
