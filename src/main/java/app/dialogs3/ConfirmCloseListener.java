/*
 * Callback contract pairing a primary-action notification with a close notification.
 */
package app.dialogs3;

public interface ConfirmCloseListener {
    void onPrimaryAction();

    void onClose();
}
