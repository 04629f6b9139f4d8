/*
 * Implements BonusProgramView by relaying each call through forEachView from BaseMvpViewState to
 * the views it holds, passing the arguments unchanged. The attach and detach overrides are empty,
 * so this class adds no work when a view joins or leaves.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram

import javax.inject.Inject

import ru.talbevia.ui.mvp.viewState.BaseMvpViewState
import ru.talbevia.utils.model.UserError

class BonusProgramViewState @Inject constructor() : BaseMvpViewState<BonusProgramView>(), BonusProgramView {
    override fun onViewAttached(view: BonusProgramView) {}
    override fun onViewDetached(view: BonusProgramView) {}

    override fun navigateToBindCard(asNewRoot: Boolean) {
        forEachView { view -> view.navigateToBindCard(asNewRoot) }
    }

    override fun navigateToMyCard(asNewRoot: Boolean) {
        forEachView { view -> view.navigateToMyCard(asNewRoot) }
    }

    override fun navigateBack() {
        forEachView { obj -> obj.navigateBack() }
    }

    override fun setLoading(isLoading: Boolean) {
        forEachView { view -> view.setLoading(isLoading) }
    }

    override fun showErrorMsg(error: UserError) {
        forEachView {  view -> view.showErrorMsg(error) }
    }
}
