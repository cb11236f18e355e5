/*
 * Answers a confirm-or-close prompt on the main map: the primary action opens a video call for the
 * child id given at construction, and closing does nothing.
 */
package app.listeners;

import pl.fenlalia.gjd.activity.MainMapActivity;
import app.dialogs3.ConfirmCloseListener;

public final class MainMapCallback implements ConfirmCloseListener {

    public final MainMapActivity activity;
    public final long childId;

    public MainMapCallback(MainMapActivity activity, long childId) {
        this.activity = activity;
        this.childId = childId;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onPrimaryAction() {
        this.activity.openVideoCall(this.childId);
    }
}
