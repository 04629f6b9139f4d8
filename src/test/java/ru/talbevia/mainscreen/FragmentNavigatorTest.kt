/*
 * Checks that FragmentNavigator holds screen commands until it is resumed with a host activity,
 * then reports the entry point and each change of the back stack to its listener. It also checks
 * that going back from a single screen asks the listener to leave instead of popping. The listener
 * only appends strings to one list, and the main looper is idled after the steps whose fragment
 * transactions are posted.
 */
package ru.talbevia.mainscreen

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.ui.fragment.base.FragmentIntentHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentNavigatorTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompatActivity needs an AppCompat theme and the plain test Application supplies
            // none, so the theme is set before super.onCreate reads it.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The host's whole layout is one FrameLayout carrying the main container id, so
            // fragments added to that id have a view to attach to.
            setContentView(FrameLayout(this).apply { id = R.id.activity_main_container })
        }
    }

    @Test
    fun commandsWaitForResumeAndBackFromTheLastScreenLeaves() {
        val events = mutableListOf<String>()
        val navigator = FragmentNavigator(FragmentIntentHolder())
        navigator.listener = object : FragmentNavigator.Listener {
            override fun onFragmentChanged(topScreen: String, stackSize: Int) {
                events += "$topScreen/$stackSize"
            }
            override fun onNavigateBackWithCleanStack(topScreen: String) {
                events += "leave $topScreen"
            }
            override fun onNavigateToEntryPoint() {
                events += "entry"
            }
        }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()

        navigator.onCreate(null)
        navigator.forward({ Fragment() }, "news")
        // Nothing is reported yet, although onCreate and a forward have both been called before
        // any onResume.
        assertEquals(emptyList<String>(), events)

        navigator.onResume(activity)
        shadowOf(Looper.getMainLooper()).idle()
        navigator.forward({ Fragment() }, "news")
        navigator.forward({ Fragment() }, "shop")
        shadowOf(Looper.getMainLooper()).idle()
        // distinct folds repeated reports of the same state; shop/2 rather than shop/3 shows that
        // the second forward to news left the stack at one screen.
        assertEquals(listOf("entry", "news/1", "shop/2"), events.distinct())

        events.clear()
        navigator.navigateBack()
        shadowOf(Looper.getMainLooper()).idle()
        navigator.navigateBack()
        // The last back is made without idling the looper, yet "leave news" is already recorded,
        // so that callback arrives at once and no "/0" state is reported.
        assertEquals(listOf("news/1", "leave news"), events)
    }
}
