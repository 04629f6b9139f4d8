package ru.talbevia.pud.ui.fragment.notifications

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ru.talbevia.pud.core.ErrorMapper
import unnamed.NotificationsError

/** Shows the text of a failed load, as the base fragments show their error events. */
internal fun Fragment.handleError(error: NotificationsError) {
    Snackbar.make(requireView(), getString(ErrorMapper.map(error.error)), Snackbar.LENGTH_LONG).show()
}
