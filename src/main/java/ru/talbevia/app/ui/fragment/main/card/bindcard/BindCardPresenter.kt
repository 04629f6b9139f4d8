/*
 * Runs the bind flow. An empty number is rejected at once. Otherwise the current card is loaded
 * and its id becomes the donor id. The typed number is then checked, bound and swapped in for the
 * donor card in one chain, and success opens the my-card screen. The button is disabled when
 * loading starts and re-enabled on every outcome except a successful load, which hands off to the
 * second chain. Both subscriptions start already disposed, so destroy can dispose them whether or
 * not a request ran.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader
import ru.talbevia.auth.interactor.CardBinder
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class BindCardPresenter @Inject constructor(
    bindCardViewState: BindCardViewState,
    private val navigator: Navigator,
    private val cardBinder: CardBinder,
    private val cardLoader: CardLoader
) : BaseMvpViewStatePresenter<BindCardView, BindCardViewState>(bindCardViewState) {

    override fun onInitialize() {
    }

    private var loadCardDisposable: Disposable = Disposables.disposed()
    private var bindCardDisposable: Disposable = Disposables.disposed()

    fun bindButtonClicked(cardDoneeNumber: String) {

        // An empty field never reaches the network, and the button stays enabled.
        if (cardDoneeNumber.isEmpty()) {
            this.view.showErrorText(ru.talbevia.ui.R.string.fragment_bind_card_input_card_number_error_empty)
        } else {
            loadCard(cardDoneeNumber)
        }
    }

    private fun loadCard(cardDoneeNumber: String) {

        // Stays disabled through both chains; each failure path below turns it back on.
        view.isEnabledButtonBind(false)

        this.loadCardDisposable = this.cardLoader.loadCard()
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .subscribe({ result: CardLoader.Result ->
                if (result.isSuccessful) {
                    // card is read only on success, where the code expects it to be set.
                    val cardDonorId = result.card!!.id
                    checkCard(cardDoneeNumber, cardDonorId)
                } else {
                    val errorMessage = result.userError.message
                    view.showErrorText(errorMessage)
                    view.isEnabledButtonBind(true)
                }

            }, { t: Throwable ->
                Log.e(TAG, t.message, t)
                view.showErrorText(t.localizedMessage ?: UserError.ERROR.message)
                view.isEnabledButtonBind(true)
            })
    }

    // Checks the donee card, binds it and then replaces the donor card with it
    private fun checkCard(cardDoneeNumber: String, cardDonorId: String) {

        // A failed check or bind throws inside flatMap, which skips the later steps and lands in
        // the error handler below.
        this.bindCardDisposable = cardBinder.checkCard(cardDoneeNumber)
            .flatMap { checkCardResult ->
                if (checkCardResult.isSuccessful()) {
                    cardBinder.bindCard(cardDoneeNumber, "")
                } else {
                    // The user error's message becomes the exception message, so the error handler
                    // shows that text to the user.
                    throw IllegalStateException(checkCardResult.userError.message);
                }
            }
            .flatMap { bindCardResult ->
                if (bindCardResult.isSuccessful()) {
                    cardBinder.replaceCard(cardDonorId, bindCardResult.cardId.orEmpty())
                } else {
                    throw IllegalStateException(bindCardResult.userError.message);
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: CardBinder.ResultReplaceCard ->
                if (result.isSuccessful()) {
                    // On success navigation happens first, and the button is still re-enabled
                    // afterwards.
                    navigator.navigateToMyCard(true)
                } else {
                    val errorMessage = result.userError.message
                    view.showErrorText(errorMessage)
                }

                view.isEnabledButtonBind(true)
            }, { t: Throwable ->
                Log.e(TAG, t.message, t)
                // For the exceptions thrown above this is the user error's text. The generic
                // UserError message covers exceptions with no message.
                view.showErrorText(t.localizedMessage ?: UserError.ERROR.message)
                view.isEnabledButtonBind(true)
            })
    }

    /**
     * Disposing stops callbacks to the view from any request still pending.
     */
    override fun destroy() {
        super.destroy()
        this.loadCardDisposable.dispose()
        this.bindCardDisposable.dispose()
    }

    companion object {
        private const val TAG = "BindCardPresenter"
    }
}
