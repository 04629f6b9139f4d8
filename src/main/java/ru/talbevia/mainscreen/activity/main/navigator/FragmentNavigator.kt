/*
 * Keeps one activity's fragment container in step with a parallel stack of screen keys, and queues
 * navigation commands until an activity is attached. Each public command goes through post, which
 * runs it at once while an activity is held between onResume and onPause, or buffers it for
 * onResume to replay in order. Forward commands store a FragmentIntent under the screen key,
 * replace the container fragment and push the key. navigateBack pops both stacks and, for screens
 * started for result, hands the result to the calling fragment. The key stack is saved to and
 * restored from the activity's Bundle, and the listener hears of each change.
 */
package ru.talbevia.mainscreen.activity.main.navigator

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.mainscreen.R
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.fragment.base.FragmentIntent
import ru.talbevia.ui.fragment.base.FragmentIntentHolder

@Singleton
class FragmentNavigator @Inject constructor(
    val fragmentIntentHolder: FragmentIntentHolder
) {
    /**
     * The single container that every transaction replaces into and every current-fragment lookup
     * reads.
     */
    private val containerId: Int = R.id.activity_main_container
    /**
     * Commands posted while no activity is held, replayed first-in first-out by onResume.
     */
    private val buffer: LinkedList<() -> Unit> = LinkedList()
    /**
     * Screen keys with the top at the head, since push and peek work at index 0; a saved array of
     * [b, a] restores with b still on top.
     */
    private val screenStack: LinkedList<String> = LinkedList()
    /**
     * Non-null only between onResume and onPause; the activity getter throws if it is read while
     * this is null.
     */
    private var currentActivity: AppCompatActivity? = null

    private val activity: AppCompatActivity
        get() = currentActivity!!

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    private val isResumed: Boolean
        get() = currentActivity != null


    /**
     * Callbacks through which the navigator hands stack changes and edge cases back to its host.
     */
    interface Listener {
        /**
         * Called when a fragment was changed
         */
        fun onFragmentChanged(topScreen: String, stackSize: Int)

        /**
         * Called when navigating back from the first screen on the stack
         */
        fun onNavigateBackWithCleanStack(topScreen: String)

        /**
         * Called when parent container is empty
         */
        fun onNavigateToEntryPoint()
    }

    /**
     * Invoked only from posted commands, so callbacks arrive while an activity is held.
     */
    var listener: Listener? = null

    /* STATE */

    fun onCreate(savedInstanceState: Bundle?) {
        // Restoring before the entry-point check keeps the key stack matched to the fragments the
        // system recreates; a missing array leaves the stack empty.
        if (savedInstanceState != null) {
            val bundle = savedInstanceState.getBundle(SS_FRAGMENT_NAVIGATOR_BUNDLE)
            if (bundle != null) {
                val stack = bundle.getStringArray(SS_STACK)
                screenStack.clear()
                screenStack.addAll(stack?.toList() ?: listOf())
            }
        }
        // Because this is posted, it waits for onResume when no activity is held yet, and then
        // isEmpty can read the restored container.
        navigateToEntryPoint()
    }

    fun onResume(activity: AppCompatActivity) {
        currentActivity = activity
        // A replayed command that posts again runs at once, because currentActivity is already
        // set, so it never goes back into the buffer.
        while (buffer.isNotEmpty()) {
            buffer.pop().invoke()
        }
    }

    fun onPause(activity: AppCompatActivity) {
        currentActivity = null
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        // Copies the stack in list order, head first, so the top screen becomes element 0.
        val stack = Array(screenStack.size) {
            screenStack[it]
        }
        bundle.putStringArray(SS_STACK, stack)
        outState.putBundle(SS_FRAGMENT_NAVIGATOR_BUNDLE, bundle)
    }

    /* PUBLIC API */

    private fun navigateToEntryPoint() = post {
        if (isEmpty()) {
            listener?.onNavigateToEntryPoint()
        }
    }

    /**
     * Clears the back stack and opens the fragment as the new root screen
     */
    fun newChain(fragment: () -> Fragment, screenKey: String) = post {
        // A request for the screen already on top is ignored, so a repeated call does not stack
        // two copies.
        if (isCurrent(screenKey)) {
            return@post
        }
        // Popping inclusively with a null name removes every back stack entry, and the holder and
        // key stack are cleared with it, so the new root stands alone.
        backToRootInternal()
        val intent = FragmentIntent()
        intent.fragmentTag = UUID.randomUUID().toString()
        forwardInternal(fragment, screenKey, intent)
        onFragmentChanged()
    }

    fun forward(fragment: () -> Fragment, screenKey: String) = post {
        if (isCurrent(screenKey)) {
            return@post
        }
        val intent = FragmentIntent()
        val currentFragment = fragmentManager.findFragmentById(containerId)
        // Records which fragment opened this screen by its tag.
        intent.callingFragmentTag = currentFragment?.tag
        intent.fragmentTag = UUID.randomUUID().toString()
        forwardInternal(fragment, screenKey, intent)
        onFragmentChanged()
    }

    fun forwardWithSharedElements(
        fragment: () -> Fragment,
        sharedView: View,
        screenKey: String
    ) = post {
        if (isCurrent(screenKey)) {
            return@post
        }
        val intent = FragmentIntent()
        val currentFragment = fragmentManager.findFragmentById(containerId)
        intent.callingFragmentTag = currentFragment?.tag
        intent.fragmentTag = UUID.randomUUID().toString()
        forwardInternalWithSharedElements(fragment, sharedView, screenKey, intent)
        onFragmentChanged()
    }

    /**
     * Method to open a screen with result, result requestCode is required to identify the result
     */
    fun startForResult(
        fragment: () -> BaseFragment,
        requestCode: Int,
        screenKey: String
    ) = post {
        // Unlike forward, this makes no isCurrent check, so the same key can be opened on top of
        // itself.
        val intent = FragmentIntent()
        intent.fragmentTag = UUID.randomUUID().toString()
        val currentFragment = fragmentManager.findFragmentById(containerId)
        intent.callingFragmentTag = currentFragment?.tag
        intent.requestCode = requestCode
        intent.startedForResult = true
        forwardInternal(fragment, screenKey, intent)
    }

    private fun forwardInternal(
        fragment: () -> Fragment,
        screenKey: String,
        intent: FragmentIntent
    ) {
        // The intent is keyed by screenKey, which replace also uses as the fragment tag, so
        // navigateBack can find it from the current fragment's tag.
        fragmentIntentHolder.addIntent(screenKey, intent)
        fragmentManager
            .beginTransaction()
            .replace(containerId, fragment(), screenKey)
            .setCustomAnimations(
                ru.talbevia.legacy.R.animator.slide_up,
                ru.talbevia.legacy.R.animator.slide_down,
                ru.talbevia.legacy.R.animator.slide_up,
                ru.talbevia.legacy.R.animator.slide_down
            )
            .addToBackStack(screenKey)
            .commit()
        screenStack.push(screenKey)
        onFragmentChanged()
    }

    private fun forwardInternalWithSharedElements(
        fragment: () -> Fragment,
        sharedView: View,
        screenKey: String,
        intent: FragmentIntent
    ) {
        fragmentIntentHolder.addIntent(screenKey, intent)
        // A fresh random transition name pairs the view with the shared element name given to the
        // transaction.
        sharedView.transitionName = UUID.randomUUID().toString()
        fragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(sharedView, sharedView.transitionName)
            .replace(containerId, fragment(), screenKey)
            .addToBackStack(screenKey)
            .commit()
        screenStack.push(screenKey)
        onFragmentChanged()
    }

    fun navigateBack() = post {
        val currentFragment = fragmentManager.findFragmentById(containerId)
        val tag = currentFragment?.tag
        val fragmentIntent = fragmentIntentHolder.getIntent(tag)

        // The key is popped before the emptiness check. With one screen left the fragment stays in
        // place and the listener decides what happens next: a stack of [a] pops a and reports
        // onNavigateBackWithCleanStack("a").
        val topScreen = screenStack.pop()
        if (screenStack.isEmpty()) {
            // All screens were popped
            listener?.onNavigateBackWithCleanStack(topScreen)
        } else {
            // The result the opened screen stored in its intent goes to the fragment found by the
            // calling tag, before the back stack is popped.
            if (fragmentIntent != null && fragmentIntent.startedForResult) {
                val callingFragment = fragmentManager.findFragmentByTag(fragmentIntent.callingFragmentTag)
                (callingFragment as BaseFragment).onFragmentResult(
                    fragmentIntent.requestCode,
                    fragmentIntent.resultCode,
                    fragmentIntent.result
                )
            }
            fragmentManager.popBackStack()
            // The top screen's intent is dropped once its fragment is popped.
            fragmentIntentHolder.remove(tag)
            onFragmentChanged()
        }
    }

    private fun backToRootInternal() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentIntentHolder.clearHolder()
        screenStack.clear()
    }

    private fun isCurrent(screenKey: String): Boolean {
        // With an empty back stack no screen is current. Otherwise the key counts as current if
        // either the top back stack entry name or the top of the key stack matches it.
        val stackSize = fragmentManager.backStackEntryCount
        if (stackSize > 0) {
            val currentScreen = fragmentManager.getBackStackEntryAt(stackSize - 1)
            if (currentScreen.name == screenKey || screenStack.peek() == screenKey) {
                return true
            }
        }
        return false
    }

    fun getCurrentFragmentName(): String? {
        val stackSize = fragmentManager.backStackEntryCount
        val currentFragmentName = fragmentManager.getBackStackEntryAt(stackSize - 1).name
        return currentFragmentName
    }

    /**
     * Emptiness is judged by the container's fragment, not by the key stack.
     */
    private fun isEmpty(): Boolean = fragmentManager.findFragmentById(containerId) == null

    private fun post(func: () -> Unit) {
        if (isResumed) {
            func()
        } else {
            // The queued lambda keeps its captured arguments, such as fragment factories and
            // views, until it is replayed.
            buffer.addLast(func)
        }
    }

    private fun onFragmentChanged() {
        // Reports the head of the key stack and its size; after pushing a and then b, this gives
        // ("b", 2).
        val topScreen = screenStack.peek()
        listener?.onFragmentChanged(topScreen, screenStack.size)
    }

    companion object {
        const val SS_FRAGMENT_NAVIGATOR_BUNDLE = "SS_FRAGMENT_NAVIGATOR_BUNDLE"
        const val SS_STACK = "SS_STACK"
    }
}
