package ru.talbevia.ui.viewmodel.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscriptions handed to disposeOnCleared end with the view model.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun disposeOnCleared(disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmName("disposeOnClearedExt")
    protected fun Disposable.disposeOnCleared() {
        disposables.add(this)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
