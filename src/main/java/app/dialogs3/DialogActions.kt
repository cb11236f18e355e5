package app.dialogs3

/**
 * What a dialog's confirm button does.
 */
interface DialogActions {
    fun onConfirm()
}
