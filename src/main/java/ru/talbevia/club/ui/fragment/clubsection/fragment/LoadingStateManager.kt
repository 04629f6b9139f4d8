/*
 * Holds a loading flag: assigning state stores it and emits it on the subject that changes()
 * returns, while requestUpdate() calls whatever updateListener is set.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadingStateManager @Inject constructor() {

    /**
     * Created without an initial value, so subscribers get nothing before state is first assigned.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    var updateListener: (() -> Unit)? = null

    var state: Boolean = false
        set(value) {
            field = value
            loadingSubject.onNext(value)
        }

    fun changes(): BehaviorSubject<Boolean> = loadingSubject

    fun requestUpdate() {
        updateListener?.invoke()
    }
}
