package ru.talbevia.ui.mvp.core

import javax.inject.Inject
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

/**
 * Presenters by key (owner tag + presenter class), kept while their owner is recreated.
 */
class PresenterStore @Inject constructor() {

    private val presenters = mutableMapOf<String, BaseMvpViewStatePresenter<*, *>>()

    fun get(key: String): BaseMvpViewStatePresenter<*, *>? = presenters[key]

    fun add(key: String, presenter: BaseMvpViewStatePresenter<*, *>) {
        presenters[key] = presenter
    }

    fun remove(key: String): BaseMvpViewStatePresenter<*, *>? = presenters.remove(key)
}
