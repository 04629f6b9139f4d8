/*
 * Base for the app's fragments. On attach it looks up its FragmentIntent in the shared holder by
 * this fragment's tag. On create it hands the lifecycle to a callbacks delegate and repaints the
 * status bar. On destroy it notifies the delegate before the framework teardown. The looked-up
 * intent is the same object stored in the holder, so values written by setResult can be seen by
 * anything that later reads that holder entry.
 */
package ru.talbevia.ui.fragment.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ru.talbevia.ui.R
import ru.talbevia.ui.UiComponent
import ru.talbevia.ui.delegate.uicallbacks.FragmentCallbacksDelegate

abstract class BaseFragment : Fragment() {

    /**
     * Subclasses override these two to choose the status bar colour and whether its icons are
     * drawn dark.
     */
    protected open val statusBarColorRes = R.color.Navigation_top
    protected open val isStatusBarLight: Boolean = false
    private val fragmentCallbacksDelegate = FragmentCallbacksDelegate()
    private var fragmentIntent: FragmentIntent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when nothing was registered under this tag or the tag is null. The result
        // methods then return false or do nothing.
        fragmentIntent = UiComponent.get().fragmentIntentHolder().getIntent(tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentCallbacksDelegate.onCreate(this, savedInstanceState)
        handleStatusBarColor()
    }

    private fun handleStatusBarColor() {
        // The window is changed only when its current colour differs. If the colour already
        // matches, the icon style is left untouched as well.
        if (requireActivity().window.statusBarColor != ContextCompat.getColor(requireContext(), statusBarColorRes)) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), statusBarColorRes)
            updateStatusBarIconsColor()
        }
    }

    private fun updateStatusBarIconsColor() {
        // This assigns the whole flag set, so other visibility flags on the decor view are
        // replaced rather than merged.
        requireActivity().window.decorView.systemUiVisibility = if (isStatusBarLight) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }

    override fun onDestroy() {
        fragmentCallbacksDelegate.onDestroy(this)
        super.onDestroy()
    }

    fun isStartedForResult(): Boolean {
        return fragmentIntent?.startedForResult ?: false
    }

    @Deprecated(message = "Use Fragment result API")
    fun setResult(resultCode: Int, data: Intent? = null) {
        fragmentIntent?.resultCode = resultCode
        fragmentIntent?.result = data
    }

    @Deprecated(message = "Use Fragment result API")
    open fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
