/*
 * Defines a map embedded in a fragment and driven by it. The fragment passes a context to onCreate
 * and the container to onCreateView, then calls onStart, onResume and their counterparts through
 * to onDestroy as its own lifecycle runs. Between those calls it can read and set the zoom and the
 * MapKit camera position, move to coordinates, show or hide the map buttons and the user marker,
 * and add or remove location listeners.
 */
package ru.talbevia.shops.helper.map;

import android.content.Context;
import android.view.ViewGroup;

import com.yandex.mapkit.map.CameraPosition;

import kotlin.jvm.functions.Function1;

import ru.talbevia.shops.helper.location.Location;

/**
 * A map shown inside a fragment: the fragment forwards its lifecycle, the map keeps the camera.
 */
public interface AppMap {
    float getZoom();

    void setMapButtonsVisible(boolean visible);

    void setUserLocationVisible(boolean visible);

    void setZoomLevel(float zoom);

    void moveToLocation(double latitude, double longitude);

    void setCameraPosition(CameraPosition cameraPosition);

    CameraPosition getCameraPosition();

    void addLocationListener(Function1<Location, Object> listener);

    void removeLocationListener(Function1<Location, Object> listener);

    void onCreate(Context context);

    void onCreateView(ViewGroup mapContainer);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
