/*
 * Drives card binding by PIN in two sequential requests. First it binds the card number and PIN on
 * the IO scheduler. On success it merges cards by the returned card id and then navigates
 * according to the merge outcome. Loading, error and button-enabled state are published through
 * LiveData. Results are observed on the main thread, where LiveData values may be set. Both
 * subscriptions are kept so onCleared can dispose them.
 */
package ru.talbevia.app.ui.fragment.main.card.bindpincode

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.card.interactor.CardsMerger
import ru.talbevia.auth.interactor.CardBinder
import ru.talbevia.ui.R
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.model.UserError

class PinCodeViewModel @Inject constructor(
        private val cardBinder: CardBinder,
        private val cardsMerger: CardsMerger,
        private val resourceManager: ResourceManager,
        private val navigator: Navigator,
        private val userErrorBuilder: SimpleApiUserErrorBuilder
) : BaseViewModel() {

    companion object {
        /**
         * The apply button is enabled only when the PIN has exactly this many characters.
         */
        const val PIN_CODE_LENGTH = 4
    }

    /**
     * Set by the fragment before any click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardNumber: String

    val userErrorLiveData = MutableLiveData<UserError>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val enableConfirmBtnLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as an already-disposed handle, so onCleared can dispose it even if no request ran.
     */
    private var bindCardDisposable: Disposable = Disposables.disposed()
    private var mergeCardDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        // nothing
    }

    fun applyBtnClicked(pinCode: String) {
        // Only empty input is rejected here; a non-empty PIN of any length goes on to bindCard.
        if (pinCode.isEmpty()) {
            userErrorLiveData.value = object : UserError {
                override val message: String = resourceManager.getString(R.string.fragment_pin_code_number_empty_error)
            }
        } else {
            bindCard(cardNumber, pinCode)
        }
    }

    fun onPinCodeChanged(pinCode: String) {
        // For example, "123" gives false, "1234" gives true and "12345" gives false.
        enableConfirmBtnLiveData.value = pinCode.length == PIN_CODE_LENGTH
    }

    private fun bindCard(number: String, pinCode: String) {
        bindCardDisposable = cardBinder.bindCard(number, pinCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loadingLiveData.value = true
                    // Disables the button while the request runs; only the failure paths re-enable
                    // it, so after a successful bind it stays disabled through the merge.
                    enableConfirmBtnLiveData.value = false
                }
                .doAfterTerminate {
                    loadingLiveData.value = false
                }
                .subscribe(
                        { result ->
                            if (result.isSuccessful()) {
                                // A successful result is expected to carry a card id; a null id
                                // throws inside this consumer.
                                mergeCard(result.cardId!!)
                            } else {
                                userErrorLiveData.value = result.userError
                                // Re-enables the button so the user can retry after a failed bind.
                                enableConfirmBtnLiveData.value = true
                            }
                        },
                        { e ->
                            Log.e("PinCodeViewModel", e.message, e)
                            userErrorLiveData.value = userErrorBuilder.fromThrowable(e)
                            enableConfirmBtnLiveData.value = true
                        }
                )
    }

    private fun mergeCard(cardId: String) {
        // A second request after the bind succeeds; it sets the loading flag to true again for its
        // own duration.
        mergeCardDisposable = cardsMerger.mergeCards(cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .doAfterTerminate {
                    loadingLiveData.value = false
                }
                .subscribe(
                        { result ->
                            if (result.isSuccessful) {
                                navigator.navigateToSuccessfullyBindLoyaltyCard()
                            } else {
                                userErrorLiveData.value = result.userError
                                // A failed merge shows the error and also navigates to the card
                                // screen.
                                navigator.navigateToMyCard(true)
                            }

                        },
                        { e ->
                            Log.e("PinCodeViewModel", e.message, e)
                            // A merge exception only posts an error: there is no navigation and
                            // the button stays disabled.
                            userErrorLiveData.value = userErrorBuilder.fromThrowable(e)
                        }
                )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing both handles drops any pending callbacks, so they cannot set LiveData or
        // navigate after the view model is gone.
        bindCardDisposable.dispose()
        mergeCardDisposable.dispose()
    }

}
