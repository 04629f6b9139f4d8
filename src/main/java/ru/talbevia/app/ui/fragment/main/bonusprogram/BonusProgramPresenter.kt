/*
 * Handles the bonus program screen's two actions. Binding a card navigates straight to the bind
 * card screen, while releasing starts a two-step chain. First the virtual card binder runs on the
 * IO scheduler; on success its card id goes to the card merger, and a successful merge navigates
 * to the card screen with asNewRoot true. Any unsuccessful result or stream error hides the loader
 * and shows a message. Both subscriptions are kept in fields so destroy can dispose them.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.app.ui.fragment.main.card.interactor.CardsMerger
import ru.talbevia.auth.interactor.VirtualCardBinder
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class BonusProgramPresenter @Inject constructor(
        viewState: BonusProgramViewState,
        private val cardsMerger: CardsMerger,
        private val virtualCardBinder: VirtualCardBinder)
    : BaseMvpViewStatePresenter<BonusProgramView, BonusProgramViewState>(viewState) {

    /**
     * Both fields start as already-disposed placeholders, so destroy can call dispose even if no
     * request ever ran.
     */
    private var disposable: Disposable = Disposables.disposed()
    private var mergeCardDisposable: Disposable = Disposables.disposed()

    override fun onInitialize() {}

    override fun destroy() {
        disposable.dispose()
        mergeCardDisposable.dispose()
        super.destroy()
    }

    fun onBindCardClicked() {
        view.navigateToBindCard(false)
    }

    fun onReleaseButtonClicked() {
        bindVirtualCard()
    }

    private fun bindVirtualCard() {
        disposable = virtualCardBinder.bindVirtualCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.setLoading(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccessful) {
                        // The loader stays on here; mergeCard sets it again, and only the merge
                        // outcome clears it or navigates away.
                        mergeCard(cardId = result.cardId!!)
                    } else {
                        view.setLoading(false)
                        view.showErrorMsg(result.userError)
                    }
                }, {
                    view.setLoading(false)
                    // Stream errors map to the generic UserError.ERROR, while unsuccessful results
                    // carry their own userError.
                    view.showErrorMsg(UserError.ERROR)
                })
    }

    private fun mergeCard(cardId: String) {
        mergeCardDisposable = cardsMerger.mergeCards(cardId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.setLoading(true) }
                .observeOn(AppSchedulers.ui())
                .subscribe({ result ->
                    if (result.isSuccessful) {
                        // Loading is not cleared on success; the screen navigates with asNewRoot
                        // true instead.
                        view.navigateToMyCard(true)
                    } else {
                        view.setLoading(false)
                        view.showErrorMsg(result.userError)
                    }
                }, {
                    view.setLoading(false)
                    view.showErrorMsg(UserError.ERROR)
                })
    }

}
