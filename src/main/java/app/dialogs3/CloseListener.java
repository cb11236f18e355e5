/*
 * Callback contract with one notification, fired when something closes.
 */
package app.dialogs3;

public interface CloseListener {
    void onClose();
}
