/*
 * Background intent service that registers the device's push token with the server for the current
 * user. In onCreate it builds a Dagger component from the app-wide LegacyAppComponent and injects
 * the repository and API worker, so the fields are set before onHandleIntent uses them. For each
 * intent, the TOKEN extra is sent with the stored user and session ids. Failures are only logged
 * and never retried.
 */
package ru.talbevia.app.services.pushregistrationservice

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.google.firebase.FirebaseApp
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.model.Response
import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.api.model.BindMobileDeviceRequest
import ru.talbevia.app.api.push.PushApiWorker
import ru.talbevia.auth.db.repository.AuthInfoRepository

class PushRegistrationService() : IntentService("PushRegistrationService") {

    lateinit var component: PushRegistrationServiceComponent;
    val TAG: String = "PushRegistrationService"

    @Inject
    lateinit var authInfoRepository: AuthInfoRepository

    @Inject
    lateinit var pushApiWorker: PushApiWorker

    internal val MOBILE_TYPE = 3

    override fun onCreate() {
        component = DaggerPushRegistrationServiceComponent
                .builder()
                .legacyAppComponent(LegacyAppComponent.get())
                .build()
        component.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // When FirebaseApp.initializeApp returns null, because no Firebase options could be
        // loaded, the intent is ignored without any request.
        val app = FirebaseApp.initializeApp(this)
        if (app != null) {
            // A missing extra leaves token null, and that null is still passed in both token
            // positions of the request.
            val token: String? = intent?.getStringExtra("TOKEN")
            Log.d(TAG, "Token = $token")
            // The chain is awaited here, so onHandleIntent returns only after the request
            // finishes; outcomes are only logged.
            try {
                val response = Single.fromCallable { authInfoRepository.loadCurrent() }
                    .flatMap {
                        // An empty userId ends the chain with an error instead of calling the API,
                        // so it lands in the catch below.
                        if (it.userId.isNotEmpty()) {
                            pushApiWorker.bindMobileDevice(BindMobileDeviceRequest(it.userId, it.sessionId, token, token, MOBILE_TYPE))
                        } else {
                            Single.error<Response<Unit>>(UnknownError("ContactId is empty"))
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .blockingGet()
                // A server-side rejection comes back as an unsuccessful response rather than as an
                // exception, so it is logged here.
                if (response.isSuccessful) {
                    Log.d(TAG, "Successfully bind to push service")
                } else {
                    Log.e(TAG, response.error.message);
                }
            } catch (e: Throwable) {
                Log.e(TAG, e.message, e)
            }
        }
    }
}
