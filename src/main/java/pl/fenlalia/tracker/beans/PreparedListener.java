/*
 * Runs once the ChatAudioPlayer is ready: it records the duration, shows the row's time, duration
 * and play views, hides the spinner that the constructor showed, and starts playback.
 */
package pl.fenlalia.tracker.beans;

import app.core.TimeFormatter;

import callbacks.ChatAdapterCallback;

import android.media.MediaPlayer;
import android.view.View;

import pl.fenlalia.gjd.adapter.ChatMessageViewHolder;
import pl.fenlalia.gjd.databinding.ActivityChatMessageBinding;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatAudioPlayer player;
    public final ChatAdapterCallback owner;

    public PreparedListener(final ChatAudioPlayer player, final ChatAdapterCallback owner) {
        this.player = player;
        this.owner = owner;
    }

    public final void onPrepared(final MediaPlayer mediaPlayer) {
        final ChatAudioPlayer player = this.player;
        // getDuration returns milliseconds; the value is stored on the player so that
        // startProgressUpdates can size the seek bar from it.
        final int duration = player.duration = mediaPlayer.getDuration();
        // Remember the duration of this message's audio
        ChatAudioPlayer.durations.put(player.messageId, duration);
        final ChatMessageViewHolder holder = player.holder;
        final int total = player.duration;
        // Passes whole seconds, so 65400 ms becomes 65 and the remainder is dropped.
        final String text = TimeFormatter.formatDuration(total / 1000);
        holder.binding.timeText.setText(text);
        final ActivityChatMessageBinding binding = holder.binding;
        binding.audioSeekBar.setMax(total);
        binding.timeText.setVisibility(View.VISIBLE);
        binding.durationText.setVisibility(View.VISIBLE);
        binding.thumbnailImage.setVisibility(View.VISIBLE);
        // INVISIBLE hides the spinner but keeps its space.
        binding.progressBar.setVisibility(View.INVISIBLE);
        // The argument is the ChatAudioPlayer this listener was registered on, so its overridden
        // start runs and begins the progress loop.
        mediaPlayer.start();
    }
}
