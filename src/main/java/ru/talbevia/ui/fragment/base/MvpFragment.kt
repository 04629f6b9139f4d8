package ru.talbevia.ui.fragment.base

import android.os.Bundle
import ru.talbevia.ui.UiComponent
import ru.talbevia.ui.mvp.core.MvpDelegate
import ru.talbevia.ui.mvp.view.MvpView

/**
 * A fragment whose presenters come from mvpDelegate: kept across recreation, attached while the
 * fragment is started, destroyed when the fragment (or a parent) is removed or its activity
 * finishes.
 */
abstract class MvpFragment : BaseFragment(), MvpView {

    protected val mvpDelegate: MvpDelegate by lazy { MvpDelegate(this, UiComponent.get().mvpProcessor()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onStop() {
        mvpDelegate.onDetach()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        if (isGoneForGood()) mvpDelegate.onDestroy()
        super.onDestroy()
    }

    private fun isGoneForGood(): Boolean {
        if (activity?.isFinishing == true) return true
        if (isStateSaved) return false
        var parent = parentFragment
        while (parent != null) {
            if (parent.isRemoving) return true
            parent = parent.parentFragment
        }
        return isRemoving
    }
}
