/*
 * Turns a broadcast carrying a serialized SseNotificationItem into an indefinite Snackbar on a
 * view supplied by the subclass. It resolves the matching Localizable from the application's data
 * holder and shows only ACTIVE alerts that are not REMOVE_FROM_HAND. One Snackbar is reused across
 * broadcasts. For SOS, FALL_DOWN and TRACKER_SOS it loops a sound from a player the subclass
 * creates, which SnackbarMediaCallback stops on dismissal. The Snackbar action opens
 * HistoryItemDetailsActivity for the alarm, and onNotificationShown lets subclasses react once the
 * Snackbar is on screen.
 */
package alert;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;
import app.core.TimeFormatter;


import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.snackbar.Snackbar;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.communication.frames.data.AlarmStatus;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.network.sse.SseNotificationItem;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

import receivers.ActivityReceiver;

public abstract class AlertNotificationReceiver extends ActivityReceiver {

    /**
     * Created on the first alert that passes the status check and reused for later ones; the body
     * click listener and SnackbarMediaCallback act on this same instance.
     */
    public Snackbar snackbar;

    /**
     * Replaced on each SOS, FALL_DOWN or TRACKER_SOS alert; SnackbarMediaCallback reads this field
     * at dismissal time, so it stops whichever player is current then.
     */
    public MediaPlayer mediaPlayer;

    public static final int NO_FLAGS = 0;

    public AlertNotificationReceiver(ComponentActivity activity) {
        super(activity);
    }

    /**
     * Final, so subclasses change behaviour only through the abstract hooks and
     * onNotificationShown.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        SseNotificationItem sseNotificationItem = (SseNotificationItem) intent.getSerializableExtra("pl.fenlalia.gjd.IN_PING_NOTIFICATION");
        GJDApplication application = GJDApplication.instance;
        LocalizableDataHolder tracker = application.getLocalizableProvider().getValue();
        // Resolved once per broadcast and captured by the action lambda, so the details screen
        // gets the id as it was when this alert arrived.
        Localizable localizable = tracker.findLocalizableById(sseNotificationItem.getLocalizableId());

        // Any other item, an inactive alarm or a REMOVE_FROM_HAND one, is dropped with no UI, and
        // onNotificationShown is not called for it.
        if (!AlertType.REMOVE_FROM_HAND.equals(sseNotificationItem.getAlertType()) && AlarmStatus.ACTIVE == sseNotificationItem.getAlertStatus()) {

            // getSnackbarView is consulted only here, on first creation; a snackbar still showing
            // from an earlier alert is dismissed first, which fires its dismissal callbacks before
            // it is reconfigured and shown again.
            if (snackbar == null) {
                snackbar = Snackbar.make(getSnackbarView(), "", Snackbar.LENGTH_INDEFINITE);
            } else if (snackbar.isShown()) {
                snackbar.dismiss();
            }

            // Alarm types that loop a sound until the snackbar is dismissed
            switch (sseNotificationItem.getAlertType()) {
                case SOS:
                case FALL_DOWN:
                case TRACKER_SOS: {
                    mediaPlayer = createMediaPlayer();
                    // The callback is added to the shared snackbar, so it is triggered by whatever
                    // dismissal comes next, including a dismissal made by a later alert.
                    snackbar.addCallback(new SnackbarMediaCallback(this));
                    // Failures while starting playback are swallowed, so the snackbar is still
                    // shown even if the sound cannot start.
                    try {
                        mediaPlayer.setLooping(true);
                        mediaPlayer.start();
                    } catch (Exception ignored) {
                    }
                    break;
                }
            }

            // Request code 1 is used, and the extras carry the localizable id, the alarm id and
            // whether the localizable is a Child.
            snackbar.setAction(R.string.alert_notification_show, v -> {
                Intent details = new Intent(activity, HistoryItemDetailsActivity.class);
                details.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable.getId());
                details.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", sseNotificationItem.getAlarmId());
                details.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_CHILD", localizable instanceof Child);
                activity.startActivityForResult(details, 1);
            });

            String textToDisplay = "";
            // For a Child with a timestamp, the text is the formatTimeAgo result, a space, then
            // the message; with no timestamp, or for any other localizable, it is the message
            // alone.
            if (localizable instanceof Child) {
                String timeToDisplay = "";
                if (sseNotificationItem.getTimestamp() != null) {
                    String timeText = TimeFormatter.formatTimeAgo(sseNotificationItem.getTimestamp().longValue());
                    timeToDisplay = timeText + " ";
                }
                // The alert type's message resource is formatted with the localizable name as its
                // single argument.
                String text = context.getString(sseNotificationItem.getAlertType().getMessageTextStringRedId(), sseNotificationItem.getLocalizableName());
                textToDisplay = new StringBuilder(timeToDisplay).append(text).toString();
            } else {
                textToDisplay = context.getString(sseNotificationItem.getAlertType().getMessageTextStringRedId(), sseNotificationItem.getLocalizableName());
            }

            snackbar.setText(textToDisplay);
            // Background tint comes from the alert type's colour resource, and the action text is
            // set to white.
            snackbar.setBackgroundTint(context.getResources().getColor(sseNotificationItem.getAlertType().getColorResId()));
            snackbar.setActionTextColor(Color.WHITE);
            // Tapping the snackbar body dismisses it, and that dismissal also ends a looping alarm
            // sound through SnackbarMediaCallback.
            snackbar.getView().setOnClickListener(v -> snackbar.dismiss());
            snackbar.show();

            // Runs only after show, and only for alerts that passed the status check.
            onNotificationShown(sseNotificationItem, localizable, snackbar);
        }
    }

    public abstract View getSnackbarView();

    /**
     * Must return a player ready to start, because for SOS-type alerts it is set looping and
     * started straight away.
     */
    public abstract MediaPlayer createMediaPlayer();

    /**
     * Called by SnackbarMediaCallback after the player has been stopped and released, so
     * implementations must not use that player again.
     */
    public abstract void releaseMedia();

    /**
     * Empty by default; subclasses override it to act on the shown snackbar.
     */
    public void onNotificationShown(SseNotificationItem sseNotificationItem, Localizable localizable, Snackbar snackbar) {
    }
}
