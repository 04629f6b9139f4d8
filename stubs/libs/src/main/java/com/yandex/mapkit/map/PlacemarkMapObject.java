/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private ViewProvider view;

    PlacemarkMapObject(Point geometry, ViewProvider view) {
        this.geometry = geometry;
        this.view = view;
    }

    public void setView(ViewProvider view) {
        this.view = view;
    }
}
