/*
 * Connects the shared alert notification receiver to the main map screen, taking the media player
 * and snackbar host view from MainMapActivity. For tracker movement alerts it switches the route
 * to the alert color and shows the alert panel. It also attaches a TipSnackbarCallback that puts
 * the primary route color back when the snackbar goes away.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.snackbar.Snackbar;

import alert.AlertNotificationReceiver;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.network.sse.SseNotificationItem;

public final class MainMapNotificationHelper extends AlertNotificationReceiver {
    public final MainMapActivity activity;

    public MainMapNotificationHelper(MainMapActivity mainMapActivity, ComponentActivity componentActivity) {
        super(componentActivity);
        this.activity = mainMapActivity;
    }

    @Override // alert.AlertNotificationReceiver
    public final MediaPlayer createMediaPlayer() {
        return this.activity.mediaPlayer;
    }

    @Override // alert.AlertNotificationReceiver
    public final void releaseMedia() {
        // Clears only the activity's reference. That field is what createMediaPlayer returns, so
        // it returns null until the activity sets a new player.
        this.activity.mediaPlayer = null;
    }

    @Override // alert.AlertNotificationReceiver
    public final View getSnackbarView() {
        return this.activity.findViewById(16908290);
    }

    @Override // alert.AlertNotificationReceiver
    public final void onNotificationShown(SseNotificationItem item, Localizable sosAlertTracker, Snackbar snackbar) {
        if (AlertType.TRACKER_MOVEMENT.equals(item.getAlertType())) {
            MainMapActivity mainMapActivity = this.activity;
            mainMapActivity.routeColor = mainMapActivity.alertRouteColor;
            // The callback is added before the panel is shown, so the color restore is already in
            // place for any later dismissal.
            snackbar.addCallback(new TipSnackbarCallback(this, item));
            mainMapActivity.showAlertPanel(sosAlertTracker);
        }
    }
}
