package unnamed

import android.content.SharedPreferences

/** The later version's stored app settings: here, whether the location permission was asked for. */
class NavigationRouter(private val preferences: SharedPreferences) {
    var locationRequested: Boolean
        get() = preferences.getBoolean("locationRequested", false)
        set(value) = preferences.edit().putBoolean("locationRequested", value).apply()
}
