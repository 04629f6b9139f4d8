/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.runtime.ui_view;

import android.view.View;

public class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }
}
