/* Stand-in for Yandex MapKit (not served by the registry): only the members the app calls. It draws no map; it keeps the map objects and camera state so the app's own logic runs. */
package com.yandex.mapkit.location;

/** How a location subscription runs: in the background or not, and for what purpose. */
public class SubscriptionSettings {
    private final UseInBackground useInBackground;
    private final Purpose purpose;

    public SubscriptionSettings(UseInBackground useInBackground, Purpose purpose) {
        this.useInBackground = useInBackground;
        this.purpose = purpose;
    }
}
