/*
 * Holds the latest filter triple and publishes every assignment to subscribers of
 * filterTempChanges.
 */
package ru.talbevia.shops.ui.fragment.filtertype.interactor

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType

// Шина для передачи фильтра между разными экранами без посердничества родительской активити
@Singleton
class FilterTypeModelProvider @Inject constructor() {

    /**
     * PublishSubject does not replay, so a late subscriber must read filterTriple for the current
     * value.
     */
    private val filterSubject: PublishSubject<Triple<FilterType, String, String>> = PublishSubject.create()

    /**
     * Starts as UNKNOWN with two empty strings. Assigning an equal triple still emits.
     */
    var filterTriple: Triple<FilterType, String, String> = Triple(FilterType.UNKNOWN, "", "")
        set(value) {
            field = value
            filterSubject.onNext(value)
        }

    fun filterTempChanges() = filterSubject

}
