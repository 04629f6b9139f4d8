package ru.talbevia.ui.activity.base

import android.os.Bundle
import ru.talbevia.ui.UiComponent
import ru.talbevia.ui.mvp.core.MvpDelegate
import ru.talbevia.ui.mvp.view.MvpView

/**
 * An activity whose presenters come from mvpDelegate: kept across recreation, attached while the
 * activity is started, destroyed when it finishes.
 */
abstract class MvpActivity : BaseActivity(), MvpView {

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
        if (isFinishing) mvpDelegate.onDestroy()
        super.onDestroy()
    }
}
