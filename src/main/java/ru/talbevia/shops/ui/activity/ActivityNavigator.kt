/*
 * Builds a view intent for the chosen maps app and starts it only if an installed activity can
 * handle it; otherwise nothing happens.
 */
package ru.talbevia.shops.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.map.MapChoose

/**
 * Opens a route from start to destination in an outside maps app.
 */
class ActivityNavigator @Inject constructor() {

    fun navigateToMapsNavigator(
        activity: Activity,
        choose: MapChoose,
        startLocation: Location,
        destLocation: Location
    ) {
        // For YANDEX the web route lists the start point, then a tilde, then the destination, in
        // auto mode. For OTHER the navigation URI carries only the destination, so startLocation
        // is not used.
        val uri = when (choose) {
            MapChoose.YANDEX -> "https://maps.yandex.ru/?rtext=${startLocation.latitude},${startLocation.longitude}" +
                    "~${destLocation.latitude},${destLocation.longitude}&rtt=auto"
            MapChoose.OTHER -> "google.navigation:q=${destLocation.latitude},${destLocation.longitude}"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // resolveActivity returns null when no app can handle the URI. Skipping startActivity in
        // that case avoids an ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
