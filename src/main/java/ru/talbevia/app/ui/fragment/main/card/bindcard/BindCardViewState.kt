/*
 * Implements BindCardView by forwarding each call to every view that forEachView yields. The
 * attach and detach hooks are empty, so this class adds no work when a view comes or goes.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard

import javax.inject.Inject
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class BindCardViewState @Inject constructor() : BaseMvpViewState<BindCardView>(), BindCardView {
    override fun showErrorText(res: Int) {
        forEachView { it.showErrorText(res) }
    }

    override fun showErrorText(message: String) {
        forEachView { it.showErrorText(message) }
    }

    override fun isEnabledButtonBind(isEnable: Boolean) {
        forEachView { it.isEnabledButtonBind(isEnable) }
    }

    override fun onViewAttached(view: BindCardView) {
    }

    override fun onViewDetached(view: BindCardView) {
    }
}
