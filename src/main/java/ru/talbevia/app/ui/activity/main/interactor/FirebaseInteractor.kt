/*
 * Registers this device for push messages. updateFirebaseToken starts Firebase, asks for the
 * messaging token, and passes any non-null token to bindMobileDevice. bindMobileDevice reads the
 * stored auth info on an IO thread and sends a bind request carrying the user id, session id and
 * token. It then logs the server's answer on the main thread.
 */
package ru.talbevia.app.ui.activity.main.interactor

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.app.api.model.BindMobileDeviceRequest
import ru.talbevia.app.api.push.PushApiWorker
import ru.talbevia.auth.db.repository.AuthInfoRepository

class FirebaseInteractor @Inject constructor(
        private val pushApiWorker: PushApiWorker,
        private val authInfoRepository: AuthInfoRepository,
        private val context: Context
) {

    private val TAG = "PushRegistrationService"

    private val MOBILE_TYPE = 3

    fun updateFirebaseToken() {
        // If initialization returns null, no token is requested and nothing is bound.
        FirebaseApp.initializeApp(context)?.apply {
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                it?.let {
                    Log.d(TAG, "Token = $it")
                    bindMobileDevice(it)
                }
            }
        }
    }

    private fun bindMobileDevice(registrationToken: String) {
        Single.fromCallable {
            authInfoRepository.loadCurrent()
        }
        .flatMap { authInfo ->
            if (authInfo.userId.isNotEmpty()) {
                // The same registration token fills both token slots of the request.
                BindMobileDeviceRequest(authInfo.userId, authInfo.sessionId, registrationToken, registrationToken, MOBILE_TYPE).let { request ->
                    pushApiWorker.bindMobileDevice(request)
                }
            } else Single.error(UnknownError("ContactId is empty"))
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            if (response.isSuccessful) Log.d(TAG, "Successfully bind to push service")
            else Log.e("DateMapper", response.error.message)
        }, {
            // Binding errors are ignored
        })
    }
}
