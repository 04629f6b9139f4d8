/*
 * Checks that RxErrorHandler, given errors RxJava could not deliver, drops a wrapped IOException
 * and passes another cause to the current thread's uncaught exception handler.
 */
package ru.talbevia.app.helper

import android.app.Application
import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxErrorHandlerTest {

    @Test
    fun lateNetworkErrorsAreDroppedAndBugsReachTheThreadHandler() {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        var caught: Throwable? = null
        // The thread's handler is swapped for one that records what reaches it, and restored in
        // finally so later tests see the original.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught = e }
        try {
            RxErrorHandler().accept(UndeliverableException(IOException("socket closed")))
            assertNull(caught)

            val bug = IllegalStateException("bug")
            RxErrorHandler().accept(UndeliverableException(bug))
            // The handler receives the unwrapped cause, not the UndeliverableException around it.
            assertEquals(bug, caught)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
