/*
 * Registers a user, stores the returned session, then handles a loyalty card before moving on.
 * register sends the request on the io scheduler, and on a successful response replaces the stored
 * AuthInfo with the new user and session ids before calling processCard. processCard binds a
 * virtual card when no card number was given, otherwise it checks the given number and binds it
 * with an empty PIN if the check passes. Every card path ends in navigateNext, whether it
 * succeeded or failed.
 */
package ru.talbevia.auth.ui.fragment.registration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.RegisterRequestEntity
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.interactor.VirtualCardBinder
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.legacy.ui.mvp.BasePresenter

class RegistrationPresenter @Inject constructor(
    val authInfoRepository: AuthInfoRepository,
    private val authApiWorker: AuthApiWorker,
    private val virtualCardBinder: VirtualCardBinder
) : BasePresenter<RegistrationView>() {

    /**
     * Holds the most recent registration, check or virtual-bind request; each of these calls
     * overwrites it.
     */
    private var disposable: Disposable = Disposables.disposed()

    /**
     * Kept apart from disposable so the final bind of a user-entered card has its own handle.
     */
    private var bindCardDisposable: Disposable = Disposables.disposed()
    private var cardNumber: String? = ""

    // region Registration

    fun register(
        token: String?,
        emailAddress: String,
        mobilePhone: String?,
        password: String,
        firstName: String,
        lastName: String,
        birthDate: String,
        genderCode: Int,
        cardNumber: String?,
        middleName: String
    ) {

        // Kept in a field because processCard runs later, inside the success callback, and reads
        // it from here.
        this.cardNumber = cardNumber

        val entity = RegisterRequestEntity()
        entity.token = token
        entity.emailAddress = emailAddress
        entity.mobilePhone = mobilePhone
        entity.password = password
        entity.firstName = firstName
        entity.lastName = lastName
        entity.birthDate = birthDate
        entity.genderCode = genderCode
        entity.middleName = middleName
        entity.isAllowEmail = true
        entity.isAllowSms = true
        entity.isAllowNotification = true

        disposable = authApiWorker.registration(entity)
            .doOnSuccess {
                if (it.isSuccessful) {
                    with(AuthInfo()) {
                        userId = it.data.userId!!
                        sessionId = it.data.sessionId!!
                        // Old entries are cleared before the insert, so the new ids are written in
                        // their place.
                        authInfoRepository.deleteAll()
                        authInfoRepository.insert(this)
                    }
                    processCard()
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view?.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (!res.isSuccessful) {
                    // Progress is hidden only on failure; on success it stays visible until a card
                    // path calls navigateNext.
                    view?.showProgress(false)

                    res.error.let {
                        view?.showError(ApiException(res.code, it))
                    }
                }

            }, {
                view?.showProgress(false)
                view?.showError(it)
            })
    }

    //endregion


    //region Register Card

    private fun bindVirtualCard() {
        disposable = virtualCardBinder.bindVirtualCard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccessful.not()) {
                    view?.showErrorText(result.userError.message)
                }
                // Reached for both outcomes, so a failed virtual-card bind shows its message but
                // still leaves the screen.
                view?.navigateNext()
            }, {
                view?.showError(it)
                view?.navigateNext()
            })
    }

    private fun checkCard() {
        // processCard calls this only with a non-empty number, so from there the let body always
        // runs.
        cardNumber?.let { cardNumber ->
            disposable = virtualCardBinder.checkCard(cardNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        // A passing check goes straight to binding with an empty PIN, and
                        // navigation waits for bindCard to finish.
                        bindCard(cardNumber, "")
                    } else {
                        view?.showErrorText(it.userError.message)
                        view?.navigateNext()
                    }
                }, {
                    view?.showError(it)
                    view?.navigateNext()
                })
        }
    }

    private fun processCard() {
        // Null and empty are treated alike, so the field's "" default also selects the virtual
        // card; "1234" would be checked first.
        if (cardNumber.isNullOrEmpty()) {
            bindVirtualCard()
        } else {
            checkCard()
        }
    }

    fun showDateBirthday() {

        val calendar = Calendar.getInstance()
        // Year Y becomes Y-20 with month and day unchanged; the view gets this as the picker's
        // maximum and initial date, with MONTH zero-based.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 20)

        view?.showDateBirthday(
            calendar.timeInMillis,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    //endregion

    //region Bind Card

    private fun bindCard(card: String, pinCode: String) {
        bindCardDisposable = virtualCardBinder.bindCard(card, pinCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both success and failure continue to the next screen; only failure shows the
                // error.
                view?.navigateNext()
            }, {
                view?.showError(it)
                view?.navigateNext()
            })
    }


    //endregion
}
