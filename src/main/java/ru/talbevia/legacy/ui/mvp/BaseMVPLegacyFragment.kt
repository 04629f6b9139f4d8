/*
 * Gives fragments a presenter that lives from onCreate to onDestroy: subclasses supply it through
 * initPresenter, and the fragment attaches itself as the presenter's view.
 */
package ru.talbevia.legacy.ui.mvp

import android.os.Bundle
import ru.talbevia.legacy.ui.fragment.LegacyFragmentBase

@Deprecated("")
abstract class BaseMVPLegacyFragment<V : BaseContract.View, P : BaseContract.Presenter<V>> : LegacyFragmentBase(),
    BaseContract.View {
    protected var presenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = initPresenter()
        // The subclass must implement V for this cast to hold.
        presenter?.attachView(this as V)
    }

    protected abstract fun initPresenter(): P?

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }
}
