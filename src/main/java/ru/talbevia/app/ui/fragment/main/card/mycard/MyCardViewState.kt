/*
 * Acts as the presenter's view: it implements MyCardView and forwards each call to the attached
 * views through the base class's forEachView, so the presenter never needs to hold a concrete
 * view. Attaching a view triggers startLoadData on the views, and detaching does nothing extra.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard

import javax.inject.Inject
import ru.talbevia.app.model.CardState
import ru.talbevia.app.model.ModelLevelCard
import ru.talbevia.db.model.Card
import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class MyCardViewState @Inject constructor() : BaseMvpViewState<MyCardView>(), MyCardView {

    /**
     * Each attach sends startLoadData to the views, so the view side decides when the presenter's
     * loading chain starts.
     */
    override fun onViewAttached(view: MyCardView) {
        startLoadData()
    }

    /**
     * Nothing needs releasing here, because the requests are owned and disposed by the presenter.
     */
    override fun onViewDetached(view: MyCardView) {}

    override fun showErrorMsg(error: String) {
        forEachView { view -> view.showErrorMsg(error) }
    }

    override fun showSuccessfulMessage() {
        forEachView { view -> view.showSuccessfulMessage() }
    }

    override fun setData(card: Card?, state: CardState) {
        forEachView { view -> view.setData(card, state) }
    }

    override fun setLoading(loading: Boolean) {
        forEachView { view -> view.setLoading(loading) }
    }

    override fun showInfo(data: List<ModelLevelCard>) {
        forEachView { view -> view.showInfo(data) }
    }

    override fun startLoadData() {
        forEachView { view -> view.startLoadData() }
    }

    override fun showProfileData(profile: Profile) {
        forEachView { view -> view.showProfileData(profile) }
    }

    override fun showBarCodeNoInternet() {
        forEachView { view -> view.showBarCodeNoInternet() }
    }
}
