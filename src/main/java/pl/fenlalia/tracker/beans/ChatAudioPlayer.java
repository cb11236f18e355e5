/*
 * Plays one chat voice message and mirrors playback in that message's row. The constructor shows a
 * spinner and registers PreparedListener, CompletionListener and ErrorListener, which all update
 * the same row through the shared holder. Start swaps the icon to pause, pins the row and begins a
 * ProgressUpdater loop on a main-looper Handler. Pause and stop remove every queued callback on
 * that Handler, which ends the loop. Stop also resets the row and releases the player, after which
 * it cannot be started again.
 */
package pl.fenlalia.tracker.beans;

import app.core.TimeFormatter;

import app.dialogs.AppLogger;

import callbacks.ChatAdapterCallback;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.View;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.ChatMessageViewHolder;
import pl.fenlalia.gjd.adapter.PlaybackCallback;

public final class ChatAudioPlayer extends MediaPlayer {
    /**
     * Shared by all players, keyed by message id and filled with each prepared duration in
     * milliseconds.
     */
    public static final LongSparseArray durations = new LongSparseArray();
    public int duration;
    public ChatMessageViewHolder holder;
    public final Handler handler;
    public long messageId;
    public final ChatAdapterCallback owner;

    public ChatAudioPlayer(final ChatMessageViewHolder _holder, final long _messageId, final Uri url, final ChatAdapterCallback _owner) {
        super();
        this.holder = _holder;
        this.messageId = _messageId;
        this.owner = _owner;
        _holder.binding.thumbnailImage.setVisibility(View.INVISIBLE);
        _holder.binding.progressBar.setVisibility(View.VISIBLE);
        // A main-looper Handler lets ProgressUpdater touch views on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.setOnPreparedListener(new PreparedListener(this, _owner));
        this.setOnCompletionListener(new CompletionListener(this));
        this.setOnErrorListener(new ErrorListener(this, _owner));
        AppLogger.logVerboseTag("MediaPlayer", url.toString());
        this.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build());
    }

    public final void startProgressUpdates() {
        this.holder.binding.audioSeekBar.setProgress(0);
        // The max is the duration in milliseconds, matching the positions that ProgressUpdater
        // writes.
        this.holder.binding.audioSeekBar.setMax(this.duration);
        this.handler.post(new ProgressUpdater(this));
    }

    public final void pause() {
        super.pause();
        this.holder.binding.thumbnailImage.setImageResource(R.drawable.ic_play);
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void start() {
        super.start();
        this.holder.binding.thumbnailImage.setImageResource(R.drawable.ic_pause);
        // Keeps the row from being recycled for another message while audio plays; stop sets it
        // back.
        this.holder.setIsRecyclable(false);
        this.startProgressUpdates();
    }

    public final void stop() {
        this.holder.binding.audioSeekBar.setProgress(0);
        this.holder.binding.durationText.setText(TimeFormatter.formatDuration(0L));
        this.holder.setIsRecyclable(true);
        super.stop();
        // Replaces the id with Integer.MIN_VALUE as a long once playback stops.
        this.messageId = -2147483648L;
        this.handler.removeCallbacksAndMessages(null);
        // Frees the player's resources, so this object cannot be prepared or started again.
        this.release();
    }
}
