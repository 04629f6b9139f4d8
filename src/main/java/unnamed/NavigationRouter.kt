package unnamed

import android.content.SharedPreferences

/**
 * The later version's stored app settings: whether the location permission was asked for, the
 * device id, and when the last confirmation code was requested (epoch ms; the resend countdown
 * runs from it).
 */
class NavigationRouter(private val preferences: SharedPreferences) {
    var locationRequested: Boolean
        get() = preferences.getBoolean("locationRequested", false)
        set(value) = preferences.edit().putBoolean("locationRequested", value).apply()

    var deviceId: String?
        get() = preferences.getString("deviceId", null)
        set(value) = preferences.edit().putString("deviceId", value).apply()

    var requestTime: Long
        get() = preferences.getLong("requestTime", 0L)
        set(value) = preferences.edit().putLong("requestTime", value).apply()
}
