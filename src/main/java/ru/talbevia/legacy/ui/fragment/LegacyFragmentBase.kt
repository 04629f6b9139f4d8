package ru.talbevia.legacy.ui.fragment

import android.util.Log
import ru.talbevia.ui.fragment.base.BaseFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Base of the older screens, which run their requests on a background pool.
 */
abstract class LegacyFragmentBase : BaseFragment() {

    protected val pool: ExecutorService get() = sharedPool

    /**
     * Runs request off the main thread, then onComplete with whether it finished without an
     * exception. Cancelling the returned future interrupts the request.
     */
    protected fun requestAsync(request: () -> Unit, onComplete: (Boolean) -> Unit): Future<*> =
        pool.submit {
            var succeeded = false
            try {
                request()
                succeeded = true
            } catch (e: Exception) {
                Log.e("LegacyFragmentBase", "request failed", e)
            } finally {
                onComplete(succeeded)
            }
        }

    private companion object {
        val sharedPool: ExecutorService = Executors.newCachedThreadPool()
    }
}
