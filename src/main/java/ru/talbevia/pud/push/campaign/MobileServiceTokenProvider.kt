package ru.talbevia.pud.push.campaign

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

internal class MobileServiceTokenProvider(
    private val mobileService: FirebaseMessaging,
) {
    val timeoutMillis = 20_000L

    /** The push token; null when it doesn't come within 20 seconds. */
    suspend fun currentToken(): String? = withTimeoutOrNull(timeoutMillis) {
        // Resumes exactly once, when the token task completes, with that task's result, or null if it failed.
        suspendCancellableCoroutine { continuation ->
            mobileService.token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
    }
}
