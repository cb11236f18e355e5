/*
 * Adapts BaseActivity2 to AlertNotificationReceiver. The player it hands out is the activity's
 * mediaPlayer field, snackbars attach to the activity's content view, and releaseMedia only clears
 * that field.
 */
package activity;

import android.media.MediaPlayer;
import android.view.View;

import androidx.activity.ComponentActivity;

import alert.AlertNotificationReceiver;

public final class MediaPlayerHolder extends AlertNotificationReceiver {
    
    public final BaseActivity2 activity;

    public MediaPlayerHolder (
        BaseActivity2 baseActivity2,
        ComponentActivity componentActivity
    ) {
        super(componentActivity);
        this.activity = baseActivity2;
    }

    @Override
    public final MediaPlayer createMediaPlayer () {
        // No player is created here; whatever the field holds, including null, is returned.
        return this.activity.mediaPlayer;
    }

    @Override
    public final View getSnackbarView () {
        return this.activity.findViewById(android.R.id.content);
    }

    @Override
    public final void releaseMedia () {
        this.activity.mediaPlayer = null;
    }

}
