/*
 * Base activity that forwards its create and destroy callbacks to an ActivityCallbacksDelegate it
 * owns.
 */
package ru.talbevia.ui.activity.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.talbevia.ui.delegate.uicallbacks.ActivityCallbacksDelegate

abstract class BaseActivity : AppCompatActivity() {

    private val activityCallbacksDelegate = ActivityCallbacksDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate runs after super.onCreate, but on destroy it runs before super.onDestroy,
        // so both times it sees a fully set-up activity.
        activityCallbacksDelegate.onCreate(this as Activity, savedInstanceState)
    }

    override fun onDestroy() {
        activityCallbacksDelegate.onDestroy(this as Activity)
        super.onDestroy()
    }
}
