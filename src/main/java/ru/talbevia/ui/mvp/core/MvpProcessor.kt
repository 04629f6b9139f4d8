package ru.talbevia.ui.mvp.core

import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

/**
 * Hands a screen its presenter: the kept one after a recreation, else a new one from the factory.
 * A presenter is destroyed when its screen is gone for good.
 */
@Singleton
class MvpProcessor @Inject constructor(
    private val presenterStore: PresenterStore,
    private val presenterCounter: PresenterCounter
) {

    fun <P : BaseMvpViewStatePresenter<*, *>> getPresenter(ownerTag: String, factory: () -> P, clazz: Class<P>): P {
        val key = "$ownerTag:${clazz.name}"
        val presenter = presenterStore.get(key)?.let { clazz.cast(it) } ?: factory().also { presenterStore.add(key, it) }
        presenterCounter.inject(ownerTag, key)
        return presenter
    }

    fun destroyPresenters(ownerTag: String) {
        presenterCounter.release(ownerTag).forEach { key -> presenterStore.remove(key)?.destroy() }
    }
}
