package com.yandex.metrica;

import android.content.Context;
import android.util.Log;
import java.util.Map;

/**
 * Stand-in for the AppMetrica SDK, which sends the events to Yandex's analytics servers: they can't
 * be had here (and the app's key is a placeholder). It takes the activation and logs each event.
 */
public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static volatile YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        Log.i(TAG, "activated");
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config == null) {
            Log.w(TAG, "event before activation dropped: " + eventName);
            return;
        }
        Log.i(TAG, eventName + " " + attributes);
    }
}
