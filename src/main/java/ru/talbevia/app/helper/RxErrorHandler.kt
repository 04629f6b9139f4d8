package ru.talbevia.app.helper

import android.util.Log

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

import java.io.IOException
import java.net.SocketException

/**
 * RxJava's global error handler. Errors that arrive after a chain was disposed (network failures,
 * interrupted blocking calls) are only logged; anything else is a bug and goes to the thread's
 * uncaught exception handler.
 */
class RxErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val error = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
        if (error is IOException || error is SocketException || error is InterruptedException) {
            Log.w(TAG, "Undeliverable error", error)
            return
        }
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    private companion object {
        const val TAG = "RxErrorHandler"
    }
}
