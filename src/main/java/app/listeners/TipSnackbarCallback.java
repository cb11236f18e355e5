/*
 * Undoes the route color change made for a tracker movement alert once its snackbar is dismissed,
 * whatever the dismissal event.
 */
package app.listeners;

import com.google.android.material.snackbar.Snackbar;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.network.sse.SseNotificationItem;

public final class TipSnackbarCallback extends Snackbar.Callback {
    public final MainMapNotificationHelper owner;
    public final SseNotificationItem item;

    public TipSnackbarCallback(MainMapNotificationHelper helper, SseNotificationItem item) {
        this.owner = helper;
        this.item = item;
    }

    @Override // com.google.android.material.snackbar.Snackbar.Callback
    public final void onDismissed(Snackbar snackbar, int event) {
        // The alert type is checked again, so only tracker movement alerts reset routeColor to
        // primaryColor.
        if (AlertType.TRACKER_MOVEMENT.equals(this.item.getAlertType())) {
            MainMapActivity activity = this.owner.activity;
            activity.routeColor = activity.primaryColor;
        }
        super.onDismissed(snackbar, event);
    }
}
