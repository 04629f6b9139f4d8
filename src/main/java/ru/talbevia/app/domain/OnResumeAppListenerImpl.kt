/*
 * Tracks whether MainActivity is in the foreground and pushes that flag to subscribers. init must
 * run first to register lifecycle callbacks on the app; until then the flag stays false and never
 * changes. add stores a callback and calls it right away with the current flag. Each later resume
 * or pause of a MainActivity sets the flag and calls every stored callback with the new value.
 */
package ru.talbevia.app.domain

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.shops.helper.AbstractActivityLifecycleCallbacks

@Singleton
class OnResumeAppListenerImpl @Inject constructor(
    private val app: BaseApp
) : OnResumeAppListener {

    /**
     * Volatile so that a read on another thread sees the latest lifecycle update.
     */
    @Volatile
    private var isMainActivityResumed: Boolean = false

    /**
     * Callbacks are only ever added here; none is removed.
     */
    private val listenerList = mutableListOf<((Boolean) -> Unit)>()

    override fun add(onResumedCallback: (Boolean) -> Unit) {
        listenerList.add(onResumedCallback)
        // Calling it at once gives a new subscriber the current state without waiting for the next
        // lifecycle change.
        onResumedCallback.invoke(isMainActivityResumed)
    }

    override fun init() {
        // Calling init twice registers the callbacks twice, so each change then reaches every
        // listener twice.
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * The default argument reads the flag at call time, just after the lifecycle handler has set
     * it.
     */
    private fun notify(isResumed: Boolean = isMainActivityResumed) {
        listenerList.forEach { it.invoke(isResumed) }
    }

    private val lifecycleCallbacks = object : AbstractActivityLifecycleCallbacks() {

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            // Only MainActivity counts; other activities resuming or pausing leave the flag alone.
            if (activity is MainActivity) {
                isMainActivityResumed = true
                notify()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            if (activity is MainActivity) {
                isMainActivityResumed = false
                notify()
            }
        }
    }

}
