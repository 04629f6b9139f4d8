package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.talbevia.pud.core.ErrorMapper
import ru.talbevia.utils.exception.AppExceptions
import java.io.IOException

/**
 * The later version's app-wide screen helper (a single of the core module, built on its Resources):
 * the texts of errors, and the cheque that a list asks to open, for the screen that shows it.
 */
class ErrorHandler(private val resources: Resources) {
    private val chequeDetailRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val chequeDetail: SharedFlow<String> = chequeDetailRequests

    fun getString(@StringRes id: Int): String = resources.getString(id)

    /** The text shown for an error. */
    fun map(error: Throwable): String = resources.getString(ErrorMapper.map(error))

    operator fun invoke(error: Throwable): String = map(error)

    fun navigateToChequeDetail(chequeId: String) {
        chequeDetailRequests.tryEmit(chequeId)
    }
}

/** A failed connection becomes the app's no-connection error; any other error stays as it is. */
fun Throwable.toAppError(): Throwable = if (this is IOException) AppExceptions.NetworkUnavailable(message) else this

fun parseThrowable(error: Throwable): Throwable = error.toAppError()
