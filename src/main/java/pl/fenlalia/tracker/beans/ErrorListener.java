/*
 * Handles MediaPlayer errors by stopping and releasing the ChatAudioPlayer, then showing a short
 * toast.
 */
package pl.fenlalia.tracker.beans;

import callbacks.ChatAdapterCallback;

import android.media.MediaPlayer;
import android.widget.Toast;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.PlaybackCallback;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final ChatAudioPlayer player;
    public final ChatAdapterCallback owner;

    public ErrorListener(final ChatAudioPlayer player, final ChatAdapterCallback owner) {
        this.player = player;
        this.owner = owner;
    }

    public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        this.player.stop();
        // The owner must be a PlaybackCallback, whose adapter context is needed for the toast.
        Toast.makeText(((PlaybackCallback) this.owner).adapter.context, R.string.media_playback_error, Toast.LENGTH_SHORT).show();
        // Returning false reports the error to MediaPlayer as unhandled.
        return false;
    }
}
