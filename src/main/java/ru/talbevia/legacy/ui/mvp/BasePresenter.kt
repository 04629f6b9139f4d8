/*
 * Holds the attached view between attachView and detachView; getView returns null before attaching
 * and after detaching.
 */
package ru.talbevia.legacy.ui.mvp

@Deprecated("")
abstract class BasePresenter<V : BaseContract.View> : BaseContract.Presenter<V> {
    private var view: V? = null

    override fun getView(): V? = view
    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onPresenterDestroy() {}
}
