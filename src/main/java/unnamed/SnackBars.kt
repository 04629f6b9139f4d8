package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows an error text at the bottom of the screen for a while. */
fun Fragment.showErrorSnackBar(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}
