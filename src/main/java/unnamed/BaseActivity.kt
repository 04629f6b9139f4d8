package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The later version's base activity: its delegate holds what the activity's screens share. */
open class BaseActivity : AppCompatActivity() {
    private val activityDelegate = ActivityDelegate()

    fun getActivityDelegate(): ActivityDelegate = activityDelegate
}

/** What the later version's activity hands its screens: the store's review manager. */
class ActivityDelegate {
    var reviewManager: RustoreReviewManager? = null
}
