/*
 * Runs the card screen as a chain of three requests: loadProfile fetches the profile and shows it,
 * its termination always triggers requestUpdate to load the card, and a card result leads to
 * getAttribute, which loads the card state and passes the card and that state to the view. Each
 * request keeps its own Disposable, which is disposed before the request restarts and again in
 * destroy, so a repeated call replaces work still in flight. A successful virtual card binding
 * restarts the whole chain through reloadData. The last loaded card and profile are kept in fields
 * for later calls.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.model.CardState
import ru.talbevia.app.model.ModelLevelCard
import ru.talbevia.app.ui.fragment.main.card.interactor.CardExtendedAttributeLoader
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardFragment.LevelName
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardFragment.LevelNumber
import ru.talbevia.auth.interactor.VirtualCardBinder
import ru.talbevia.db.model.Card
import ru.talbevia.profile.interactor.ProfileLoader
import ru.talbevia.profile.model.Profile
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.android.MyCardPrefs
import ru.talbevia.utils.model.UserError

class MyCardPresenter @Inject constructor(
    viewState: MyCardViewState,
    private val cardLoader: CardLoader,
    private val loader: ProfileLoader,
    private val myCardPrefs: MyCardPrefs,
    private val attributeLoader: CardExtendedAttributeLoader,
    private val virtualCardBinder: VirtualCardBinder,
    private val navigator: ProfileNavigator,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) : BaseMvpViewStatePresenter<MyCardView, MyCardViewState>(viewState) {

    /**
     * Set only when a successful card load carries a card, and kept otherwise; getAttribute both
     * passes it to the view and uses its nullness to build the loadCardState flag.
     */
    private var card: Card? = null
    /**
     * Read by getDataForBottomSheet, so it stays null until a profile result holds a value.
     */
    var profile: Profile? = null

    /**
     * Starting from an already-disposed instance lets the first dispose() call run as a no-op,
     * with no null checks.
     */
    private var profileLoaderDisposable: Disposable = Disposables.disposed()
    private var loadDataDisposable: Disposable = Disposables.disposed()
    private var bindVirtualCardDisposable: Disposable = Disposables.disposed()
    private var chequeDisposable: Disposable = Disposables.disposed()
    private var sendDisposable: Disposable = Disposables.disposed()
    private var attributeDisposables: Disposable = Disposables.disposed()
    private var bindVirtualCardDisposables: Disposable = Disposables.disposed()

    /**
     * Disposing every subscription here stops late results from calling the view after the
     * presenter is destroyed.
     */
    override fun destroy() {
        super.destroy()
        loadDataDisposable.dispose()
        bindVirtualCardDisposable.dispose()
        chequeDisposable.dispose()
        sendDisposable.dispose()
        profileLoaderDisposable.dispose()
        attributeDisposables.dispose()
        bindVirtualCardDisposables.dispose()
    }

    override fun onInitialize() {
    }

    fun loadProfile() {
        // Cancels an earlier profile request, so only the latest one reaches the view.
        profileLoaderDisposable.dispose()
        profileLoaderDisposable = loader.loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setLoading(true) }
            .doAfterTerminate {
                view.setLoading(false)
                // the card is loaded once the profile request has finished
                requestUpdate()
            }
            .subscribe(
                {
                    // An empty result leaves profile at its previous value and does not update the
                    // view.
                    if(it.get() != null) {
                        profile = it.get()!!
                        view.showProfileData(profile!!)
                    }
                },
                {
                    view.showErrorMsg(userErrorBuilder.fromThrowable(it).message)
                    view.setLoading(false)
                }

            )
    }

    fun reloadData() {
        loadProfile()
    }

    private fun requestUpdate() {
        loadDataDisposable.dispose()
        // The request runs on the network scheduler and its results are delivered on the UI
        // scheduler.
        loadDataDisposable = cardLoader.loadCard()
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { view.setLoading(true) }
            .doAfterTerminate {
                // Runs only after the consumer below, so the first load still sees the flag set;
                // from the second load on, errors are shown.
                myCardPrefs.setFirstCardLoad(false)

            }
            .subscribe(
            { result ->
                if (result.isSuccessful) {
                    // A successful result without a card shows the WithoutCard state and skips the
                    // attribute request; a failed result still loads attributes, using whatever
                    // card is already stored.
                    if (result.card != null) {
                        card = result.card
                        getAttribute()
                    } else {
                        view.setData(null, CardState.WithoutCard)
                    }
                } else {
                    getAttribute()
                    view.showErrorMsg(result.userError.message)
                }

                // Only fresh results get a message here; for example, a cached result shows
                // nothing, and a fresh NO_ERROR result shows the success message.
                if (!result.isCached) {
                    if (result.userError == UserError.NO_ERROR) {
                        view.showSuccessfulMessage()
                    } else {
                        // errors of the very first card load are not repeated
                        if (!myCardPrefs.isFirstCardLoad()) {
                            view.showErrorMsg(result.userError.message)
                        }
                    }
                }

                view.setLoading(false)
            }, {
                view.showErrorMsg(userErrorBuilder.fromThrowable(it).message)
                view.setLoading(false)
            })
    }

    /**
     * Maps the profile's level name to its number; a null profile or an unknown name falls back to
     * 1.
     */
    private fun getDataForBottomSheet(): List<ModelLevelCard> {
        val levelName = profile?.currentLevel

        val levelNumber = when (levelName) {
            LevelName.LEVEL_ONE_NAME.nameLevel -> LevelNumber.LEVEL_ONE_NUMBER.numberLevel
            LevelName.LEVEL_TWO_NAME.nameLevel -> LevelNumber.LEVEL_TWO_NUMBER.numberLevel
            LevelName.LEVEL_THREE_NAME.nameLevel -> LevelNumber.LEVEL_THREE_NUMBER.numberLevel
            else -> {
                1
            }
        }

        // Each level is checked once levelNumber reaches its threshold; with the fallback of 1,
        // only the first entry is checked, because 1 >= 2 and 1 >= 3 are both false.
        return listOf(
            ModelLevelCard(
                levelTitle = LevelName.LEVEL_ONE_NAME.nameLevel,
                levelDescription = "(начисляется 0.5%)",
                isChecked = levelNumber >= 1,
                isPrimary = true
            ),
            ModelLevelCard(
                levelTitle = LevelName.LEVEL_TWO_NAME.nameLevel,
                levelDescription = "(начисляется 1%)",
                isChecked = levelNumber >= 2,
                isPrimary = true
            ),
            ModelLevelCard(
                levelTitle = LevelName.LEVEL_THREE_NAME.nameLevel,
                levelDescription = "(начисляется 2%)",
                isChecked = levelNumber >= 3,
                isPrimary = true
            )
        )
    }

    /**
     * The flag is true only when no card has been stored and the saved card number is empty.
     */
    private fun getAttribute() {
        attributeDisposables.dispose()
        attributeDisposables = attributeLoader
            .loadCardState(card == null && myCardPrefs.getNumberCard().isEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { view.setLoading(true) }
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        view.setData(card, result.cardAttribute)
                    } else {
                        view.showErrorMsg(result.userError.message)
                        view.showBarCodeNoInternet()
                    }
                    // This check is separate from isSuccessful, so a result flagged as an error
                    // still sends its attribute to the view, after the error message and the
                    // no-internet barcode.
                    if (result.isError) {
                        view.setData(card, result.cardAttribute)
                    }
                    // There is no doAfterTerminate here, so each callback clears the loading
                    // indicator itself.
                    view.setLoading(false)
                },
                {
                    view.showErrorMsg(userErrorBuilder.fromThrowable(it).message)
                    view.showBarCodeNoInternet()
                    view.setLoading(false)
                })
    }

    fun onInfoClicked() {
        // Uses the profile as it is now; before a profile arrives, the fallback level applies.
        view.showInfo(getDataForBottomSheet())
    }

    fun bindVirtualCard() {
        bindVirtualCardDisposables.dispose()
        bindVirtualCardDisposables = virtualCardBinder
            .bindVirtualCard()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view.setLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        // After a successful bind, everything reloads: first the profile, then the
                        // card and its attributes.
                        reloadData()
                    } else {
                        view.showErrorMsg(result.userError.message)
                    }
                    view.setLoading(false)
                },
                {
                    view.showErrorMsg(userErrorBuilder.fromThrowable(it).message)
                    view.setLoading(false)
                })
    }

    fun navigateToWeb(title: String, url: String) {
        // Only delegates to the navigator; the presenter keeps no state for navigation.
        navigator.navigateToWeb(title, url)
    }

    fun navigateToCallApp(telephone: String) {
        navigator.navigateToCallApp(telephone)

    }
}
