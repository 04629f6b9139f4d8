package ru.talbevia.pud.core

import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

/**
 * The later version's name for the program's one-off event LiveData (SingleEventLiveData): a value
 * set or posted reaches the observer once, and is not delivered again when the view is recreated.
 */
class SingleLiveEvent<T> : SingleEventLiveData<T>() {
    fun post(value: T) = postValue(value)
}
