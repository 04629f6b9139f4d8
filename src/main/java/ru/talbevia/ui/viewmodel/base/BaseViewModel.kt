package ru.talbevia.ui.viewmodel.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscriptions handed to disposeOnCleared end with the view model.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** The view models of the first commit override this start hook (39 of them). */
    open fun onStart() {}

    private val keyedDisposables = mutableMapOf<Int, Disposable>()

    private var isStarted = false

    /**
     * Runs onStart once per view model: a view made again finds the live data already filled.
     */
    fun start() {
        if (!isStarted) {
            isStarted = true
            onStart()
        }
    }

    /**
     * Ends the subscription kept under the key, if any.
     */
    protected fun stopAction(key: Int) {
        keyedDisposables.remove(key)?.dispose()
    }

    @JvmName("stopActionExt")
    protected fun Int.stopAction() = stopAction(this)

    protected fun disposeOnCleared(disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmName("disposeOnClearedExt")
    protected fun Disposable.disposeOnCleared() {
        disposables.add(this)
    }

    /**
     * Keeps one subscription per key: a new one disposes the one held under the same key.
     */
    protected fun Disposable.disposeOnCleared(key: Int) {
        keyedDisposables.put(key, this)?.dispose()
    }

    override fun onCleared() {
        disposables.clear()
        keyedDisposables.values.forEach { it.dispose() }
        keyedDisposables.clear()
        super.onCleared()
    }
}
