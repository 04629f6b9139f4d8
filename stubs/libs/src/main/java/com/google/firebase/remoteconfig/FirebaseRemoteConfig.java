package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config, which the registry here doesn't serve (its values live on
 * Google's servers). Nothing is fetched, so every key reads as the library's value for a key that
 * has none: the empty string.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
