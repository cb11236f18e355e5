/*
 * Snackbar dismissal callback that stops and releases the alert receiver's media player, then lets
 * the receiver drop its own media state through releaseMedia.
 */
package alert;

import android.media.MediaPlayer;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarMediaCallback extends Snackbar.Callback {
    public final AlertNotificationReceiver alert;

    public SnackbarMediaCallback(AlertNotificationReceiver alert) {
        this.alert = alert;
    }

    @Override
    public final void onDismissed(Snackbar transientBottomBar, int event) {
        try {
            // Only a player that is still playing is stopped, released and handed to releaseMedia;
            // exceptions are swallowed so the superclass dismissal call still runs.
            if (alert.mediaPlayer != null && alert.mediaPlayer.isPlaying()) {
                alert.mediaPlayer.stop();
                alert.mediaPlayer.release();
                alert.releaseMedia();
            }
        } catch (Exception ignored) {
        }

        super.onDismissed(transientBottomBar, event);
    }
}
