package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Fades the view in (visible) or out over 300 ms, then runs onEnd. */
fun View.animateVisibility(visible: Boolean, onEnd: () -> Unit) {
    animate().alpha(if (visible) 1f else 0f).setDuration(300L).withEndAction(onEnd).start()
}

/** Observes data for as long as owner lives. */
fun <T> observeLiveData(data: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    data.observe(owner) { observer(it) }
}
