/*
 * Drives a screen that shows a discount value while a sync with the server runs. onStart starts
 * two subscriptions from UserDiscountLoader. The first is a one-second ticker whose values go to
 * userDiscountLiveData. The second is a one-shot sync whose failure goes to userErrorLiveData and
 * successMessageLiveData. Both are registered under keys, so stopLoad can end them together when
 * the ticker reports its final value or when the sync fails.
 */
package ru.talbevia.club.ui.fragment.userdiscount

import android.util.Log
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.club.ui.fragment.userdiscount.interactor.UserDiscountLoader
import ru.talbevia.club.ui.navigator.ClubNavigator
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class UserDiscountViewModel @Inject constructor(
    private val userDiscountLoader: UserDiscountLoader,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val navigator: ClubNavigator
) : BaseViewModel() {

    /**
     * The first value is the two-character discount text; the second is true once it is the real
     * value rather than a random one.
     */
    val userDiscountLiveData = MutableLiveData<Pair<String, Boolean>>()
    val successMessageLiveData = SingleEventLiveData<Boolean>()
    val userErrorLiveData = MutableLiveData<UserError>()

    /**
     * Must be set before onStart, because the sync reads it and an unset lateinit throws.
     */
    lateinit var clubId: String

    /**
     * The ticker is subscribed before the sync, so random values already show while the request is
     * in flight.
     */
    override fun onStart() {
        startLoadDiscount()
        initLoadDiscount()
    }

    private fun initLoadDiscount() {
        userDiscountLoader.init(clubId)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                {},
                {
                    stopLoad()
                    userErrorLiveData.value = userErrorBuilder.fromThrowable(it)

                    // False tells the view that the sync did not succeed.
                    successMessageLiveData.value = false

                    Log.e(TAG, it.message, it)
                }
            )
            .disposeOnCleared(USER_DISCOUNT_SYNC)
    }

    private fun startLoadDiscount() {
        userDiscountLoader.get()
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                {
                    userDiscountLiveData.value = Pair(it.userDiscount, it.isStop)

                    // Ends both subscriptions once the loader returns the real value, so the
                    // random values stop.
                    if (it.isStop) {
                        stopLoad()
                    }
                },
                { Log.e(TAG, it.message, it) }
            )
            .disposeOnCleared(USER_DISCOUNT_LOAD)
    }

    fun onNextBtnClicked() {
        navigator.navigateBack()
    }

    /**
     * Clears the failure flag, then restarts both the ticker and the sync under the same keys.
     */
    fun onRepeatBtnClicked() {
        successMessageLiveData.value = false

        startLoadDiscount()
        initLoadDiscount()
    }

    private fun stopLoad() {
        USER_DISCOUNT_LOAD.stopAction()
        USER_DISCOUNT_SYNC.stopAction()
    }

    companion object {
        private const val TAG = "UserDiscountViewModel"

        private const val USER_DISCOUNT_LOAD = 0
        private const val USER_DISCOUNT_SYNC = 1
    }

}
