/*
 * Launches external apps and the authorization screen from the currently resumed activity.
 * onResume stores that activity and onPause clears it, so the methods that read the activity
 * getter throw outside that window, while navigateToBrowserApp then does nothing.
 */
package ru.talbevia.mainscreen.activity.main.navigator

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity

@Singleton
class ActivityNavigator @Inject constructor() {

    private var _activity: AppCompatActivity? = null
    private val activity get() = _activity!!

    fun onResume(activity: AppCompatActivity) {
        _activity = activity
    }

    fun onPause() {
        _activity = null
    }

    fun navigateToYouTubeApp(youTubeUrl: String?) {
        val url = youTubeUrl ?: DEFAULT_CHANNEL_URL
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.google.android.youtube")
            data = uri
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Opens the link in the YouTube app when it is installed and can handle it, otherwise in
        // any app that handles the URI.
        if (activity.packageManager.queryIntentActivities(intent, 0).size > 0) {
            activity.startActivity(intent)
        } else {
            val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(fallbackIntent)
        }
    }

    fun navigateToAuthActivity() {
        val authNavIntent = AuthorizationActivity.getCallingIntent(activity)
        // Clearing the task makes the authorization screen its only activity, so back cannot
        // return here.
        authNavIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(authNavIntent)
    }


    fun navigateToBrowserApp(url: String) {
        val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse(url))

        _activity?.startActivity(intent)
    }

    fun navigateToCallApp(phone: String){
        // Numbers starting with 8 are dialed as given; others get a leading plus, so 79001234567
        // becomes tel:+79001234567. An empty string throws in first().
        val callUri = if (phone.first() == '8')  Uri.parse("tel:$phone") else  Uri.parse("tel:+$phone")
        val callIntent = Intent(Intent.ACTION_DIAL, callUri)
        // Dials only when some app handles ACTION_DIAL.
        if (callIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(callIntent)
        }
    }

    fun navigateToMapApp(geoUriString: String){
        val gmmIntentUri = Uri.parse(geoUriString)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        activity.startActivity(mapIntent)
    }

    companion object {
        private const val DEFAULT_CHANNEL_URL = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
    }
}
