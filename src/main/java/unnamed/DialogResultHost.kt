package unnamed

/** A screen that opens a confirmation dialog and is told the dialog's key when the user confirms. */
interface DialogResultHost {
    fun onDialogResult(key: String)
}
