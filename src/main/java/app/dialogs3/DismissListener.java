/*
 * Callback contract pairing a confirm notification with a dismiss notification.
 */
package app.dialogs3;

public interface DismissListener {
    void onConfirm();

    void onDismiss();
}
