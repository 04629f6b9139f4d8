/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit;

public class Animation {
    public enum Type { SMOOTH, LINEAR }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
