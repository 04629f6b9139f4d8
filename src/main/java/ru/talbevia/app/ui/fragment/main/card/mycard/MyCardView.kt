/*
 * Contract the presenter drives for the card screen: a loading flag, error and success messages,
 * profile data, the card with its CardState, the level list for the info sheet, the offline
 * barcode state, and a request to start loading.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard

import ru.talbevia.app.model.CardState
import ru.talbevia.app.model.ModelLevelCard
import ru.talbevia.db.model.Card
import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.view.MvpView

interface MyCardView : MvpView {

    fun showErrorMsg(error: String)

    fun setData(card: Card?, state: CardState)

    fun setLoading(loading: Boolean)

    fun showInfo(data :List<ModelLevelCard>)

    fun startLoadData()

    fun showSuccessfulMessage()

    fun showProfileData(profile: Profile)

    fun showBarCodeNoInternet()
}
