package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The later version's app-wide screen helper (a single of the core module, built on its Resources):
 * the texts of errors, and the cheque that a list asks to open, for the screen that shows it.
 */
class ErrorHandler(private val resources: Resources) {
    private val chequeDetailRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val chequeDetail: SharedFlow<String> = chequeDetailRequests

    fun getString(@StringRes id: Int): String = resources.getString(id)

    fun navigateToChequeDetail(chequeId: String) {
        chequeDetailRequests.tryEmit(chequeId)
    }
}
