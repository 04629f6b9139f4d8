/*
 * Checks BaseViewModel's bookkeeping of disposables and SingleEventLiveData's one-time delivery.
 * LoadingViewModel registers disposables under a key or without one, and stops a key. Clearing the
 * ViewModelStore ends everything still registered.
 */
package ru.talbevia.ui.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelBaseTest {

    class LoadingViewModel : BaseViewModel() {
        /**
         * Registering a second disposable under key 1 disposes the first, as the checks on first
         * and second show.
         */
        fun load(key: Int): Disposable = Disposables.empty().also { it.disposeOnCleared(key) }
        fun keep(): Disposable = Disposables.empty().also { disposeOnCleared(it) }
        fun stop(key: Int) = key.stopAction()
    }

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips main-thread checks, and RESUMED makes observers active at once.
         */
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun newLoadUnderTheSameKeyCancelsTheOldOneAndClearingEndsAll() {
        val store = ViewModelStore()
        val viewModel = LoadingViewModel()
        // Held by the store, so store.clear() clears the view model.
        store.put("vm", viewModel)

        val first = viewModel.load(1)
        val second = viewModel.load(1)
        val stopped = viewModel.load(2)
        val other = viewModel.keep()
        assertTrue(first.isDisposed)
        assertFalse(second.isDisposed)
        viewModel.stop(2)
        assertTrue(stopped.isDisposed)

        store.clear()
        // Both the keyed and the unkeyed disposables end on clear.
        assertTrue(second.isDisposed)
        assertTrue(other.isDisposed)
    }

    @Test
    fun eventReachesTheObserverOnceAndNotALaterOne() {
        val event = SingleEventLiveData<String>()
        val seen = mutableListOf<String>()
        event.observe(Owner()) { seen += it }

        event.value = "error"
        // Registered after the value was delivered, so it sees nothing: seen holds one entry.
        event.observe(Owner()) { seen += "again $it" }

        assertEquals(listOf("error"), seen)
    }
}
