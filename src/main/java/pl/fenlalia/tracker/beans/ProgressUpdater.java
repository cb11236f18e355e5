/*
 * Self-reposting task that copies the player's position into the row's elapsed text and seek bar
 * every 10 ms, until its Handler's callbacks are removed.
 */
package pl.fenlalia.tracker.beans;

import app.core.TimeFormatter;

public final class ProgressUpdater implements Runnable {
    public final ChatAudioPlayer player;

    public ProgressUpdater(final ChatAudioPlayer _player) {
        super();
        this.player = _player;
    }

    public final void run() {
        final ChatAudioPlayer player = this.player;
        // The position is read twice, in milliseconds; the text gets whole seconds, for example
        // 65400 becomes 65, and the seek bar gets the raw value.
        final String text = TimeFormatter.formatDuration(player.getCurrentPosition() / 1000);
        player.holder.binding.durationText.setText(text);
        player.holder.binding.audioSeekBar.setProgress(player.getCurrentPosition());
        // Keep refreshing the position while playing
        player.handler.postDelayed(this, 10L);
    }
}
