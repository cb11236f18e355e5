package app.dialogs3;

/**
 * Handed to a dialog that closes a flow; the dialog's dismiss listener finishes the screen the
 * callback names.
 */
public interface ResultCallback {
}
