package ru.talbevia.pud.push.campaign

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MobileService
import kotlin.coroutines.resume

internal class MobileServiceTokenProvider(
    private val mobileService: MobileService,
) {
    suspend fun currentToken(): String? {
        mobileService
        // Resumes exactly once, when the token task completes, with that task's result.
        return suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(task.result)
            }
        }
    }
}
