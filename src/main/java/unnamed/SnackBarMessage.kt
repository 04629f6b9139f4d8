package unnamed

import androidx.annotation.StringRes
import ru.talbevia.pud.data.SnackBarType

/** A message for a screen's snackbar: its text and whether it warns or tells of an error. */
data class SnackBarMessage(@StringRes val messageRes: Int, val type: SnackBarType)
