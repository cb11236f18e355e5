/*
 * Resets a voice message row when its ChatAudioPlayer finishes: it hides the spinner, zeroes the
 * seek bar and elapsed text, shows the play icon, logs the adapter's selection count and ends the
 * progress loop.
 */
package pl.fenlalia.tracker.beans;

import app.core.TimeFormatter;

import app.dialogs.AppLogger;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.ChatAdapter;
import pl.fenlalia.gjd.adapter.ChatMessageViewHolder;
import pl.fenlalia.gjd.adapter.PlaybackCallback;
import pl.fenlalia.gjd.databinding.ActivityChatMessageBinding;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatAudioPlayer player;

    public CompletionListener(final ChatAudioPlayer player) {
        this.player = player;
    }

    public final void onCompletion(final MediaPlayer mediaPlayer) {
        final ChatAudioPlayer player = this.player;
        final ChatMessageViewHolder holder = player.holder;
        // The owner must be a PlaybackCallback or this cast throws ClassCastException; its adapter
        // supplies the context used for logging.
        final PlaybackCallback callback = (PlaybackCallback) player.owner;
        holder.binding.progressBar.setVisibility(View.INVISIBLE);
        final ActivityChatMessageBinding binding = holder.binding;
        binding.audioSeekBar.setProgress(0);
        final String text = TimeFormatter.formatDuration(0L);
        binding.durationText.setText(text);
        final ImageView playButton = binding.thumbnailImage;
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setVisibility(View.VISIBLE);
        final ChatAdapter adapter = callback.adapter;
        AppLogger.logVerbose(adapter.context, "selected items: " + adapter.selectedPositions.size());
        // Removing every queued callback stops ProgressUpdater from reposting itself; without this
        // the 10 ms loop would keep running after playback ends.
        player.handler.removeCallbacksAndMessages(null);
    }
}
