/*
 * Sits between one screen and MvpProcessor. The presenters it hands out are recorded in a local
 * list, so start and stop attach and detach the screen to all of them together. Its tag, random
 * for a new screen and restored from the bundle otherwise, is what MvpProcessor keys presenters
 * by, so a recreated screen gets its earlier presenters back.
 */
package ru.talbevia.ui.mvp.core

import android.os.Bundle
import java.util.UUID
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.ui.mvp.view.MvpView

/**
 * One per screen: keeps the screen's tag across recreation, and attaches the screen as the view of
 * every presenter it handed out.
 */
class MvpDelegate(private val view: MvpView, private val mvpProcessor: MvpProcessor) {

    private companion object {
        const val KEY_TAG = "ru.talbevia.ui.mvp.MvpDelegate.tag"
    }

    /**
     * A fresh random id for a new screen. onCreate replaces it with the saved one when there is
     * one.
     */
    private var tag: String = UUID.randomUUID().toString()

    private val presenters = mutableListOf<BaseMvpViewStatePresenter<MvpView, *>>()

    private var attached = false

    fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(KEY_TAG)?.let { tag = it }
    }

    @Suppress("UNCHECKED_CAST")
    fun <P : BaseMvpViewStatePresenter<*, *>> getPresenter(factory: () -> P, clazz: Class<P>): P {
        val presenter = mvpProcessor.getPresenter(tag, factory, clazz)
        val typed = presenter as BaseMvpViewStatePresenter<MvpView, *>
        // Asking twice for one class yields the same stored presenter. The list check keeps it
        // from being recorded and attached twice.
        if (typed !in presenters) {
            presenters.add(typed)
            // A presenter obtained while the screen is already started is attached at once, since
            // onAttach has already run.
            if (attached) typed.attachView(view)
        }
        return presenter
    }

    fun onAttach() {
        attached = true
        presenters.forEach { it.attachView(view) }
    }

    fun onDetach() {
        attached = false
        presenters.forEach { it.detachView(view) }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_TAG, tag)
    }

    fun onDestroy() {
        // The list is emptied before the processor destroys the presenters. A later onAttach or
        // onDetach then no longer reaches them.
        presenters.clear()
        mvpProcessor.destroyPresenters(tag)
    }
}
