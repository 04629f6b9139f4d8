/*
 * Singleton signal that emits one Unit on a shared PublishSubject whenever a list is created,
 * changed or deleted.
 */
package ru.talbevia.shoppinglist.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShoppingListChanges @Inject constructor() {

    private val _changes: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Typed as Observable so subscribers cannot emit, and a PublishSubject replays nothing, so
     * only current subscribers see each signal.
     */
    val changes: Observable<Unit>
        get() = _changes

    fun notifyListCreated() {
        _changes.onNext(Unit)
    }

    fun notifyListChanged() {
        _changes.onNext(Unit)
    }

    fun notifyListDeleted() {
        _changes.onNext(Unit)
    }
}
