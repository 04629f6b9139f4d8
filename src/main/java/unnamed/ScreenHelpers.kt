package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A loading dialog with a spinner on a transparent window; the screen shows and hides it. */
fun Fragment.createTransparentDialog(): Dialog = Dialog(requireContext()).apply {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setContentView(ProgressBar(context))
    setCancelable(false)
}

/** A click listener that ignores a second click within 300 ms: the same as [onClick]. */
fun View.setOnSingleClickListener(action: () -> Unit) = onClick(action)

/** Collects the flow while owner is at least started; collection stops when it stops. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }

/** Hides the web view until its page has loaded (its client shows it then). */
fun WebView.prepareWebView() {
    visibility = View.GONE
}

/** With force, drops the cached pages so the page is loaded afresh. */
fun WebView.validateWebView(force: Boolean) {
    if (force) clearCache(true)
}

/** Delivers each value to observer while owner is at least started. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

/** Closes the soft keyboard this view's window shows. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses this view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
