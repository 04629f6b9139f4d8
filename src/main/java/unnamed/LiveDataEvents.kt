package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Calls onEvent with each value the live data delivers while the owner is active. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { value -> onEvent(value) }
}
