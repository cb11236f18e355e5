package app.dialogs;

/**
 * What a dialog's buttons do in the screen that opened it; each screen overrides the answers it
 * gives.
 */
public interface CloseActions {

    default void onClose() {
    }

    default void onConfirm() {
    }

    default void onNavigateBack() {
    }

    default void onBack() {
    }
}
