/*
 * Carries a ChatAdapter and a keepPlaying flag; VoiceMessageClickListener builds one for each new
 * ChatAudioPlayer.
 */
package pl.fenlalia.gjd.adapter;

import callbacks.ChatAdapterCallback;

public final class PlaybackCallback implements ChatAdapterCallback {
    public final boolean keepPlaying;

    public final ChatAdapter adapter;

    public PlaybackCallback(final ChatAdapter adapter, final boolean keepPlaying) {
        this.adapter = adapter;
        this.keepPlaying = keepPlaying;
    }
}
