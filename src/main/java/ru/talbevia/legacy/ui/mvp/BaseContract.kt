package ru.talbevia.legacy.ui.mvp

@Deprecated("")
interface BaseContract {

    interface View

    interface Presenter<V : View> {
        fun getView(): V?

        fun attachView(view: V)

        fun detachView()

        fun onPresenterDestroy()
    }
}
