/*
 * Handles taps on a voice message in the chat. Tapping the message whose player already exists
 * toggles pause and start. Tapping another message resets the previous player's row to the play
 * icon, releases that player and creates a new ChatAudioPlayer stored in adapter.voicePlayer. The
 * audio is then downloaded to a cache file on a background thread and handed to the player on the
 * main thread. The tapped incoming message is marked read and its row redrawn.
 */
package pl.fenlalia.gjd.adapter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.Single;

import app.dialogs.AppLogger;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.ChatAudioPlayer;
import pl.fenlalia.tracker.beans.ChatMessage;

public final class VoiceMessageClickListener implements View.OnClickListener {
    public final Uri uri;

    public final boolean autoPlay;

    public final ChatMessageViewHolder holder;

    public final ChatMessage message;

    public final ChatAdapter adapter;

    public VoiceMessageClickListener(final ChatAdapter adapter, final ChatMessage message, final Uri uri,
            final ChatMessageViewHolder holder, final boolean autoPlay) {
        this.adapter = adapter;
        this.message = message;
        this.uri = uri;
        this.holder = holder;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onClick(final View v) {
        // When autoPlayEnabled is false, a tap does nothing at all.
        if (adapter.autoPlayEnabled) {
            // Messages are matched by messageId, so a rebound holder for the same message still
            // reaches the existing player.
            if (adapter.voicePlayer != null && adapter.voicePlayer.messageId == message.messageId) {
                if (adapter.voicePlayer.isPlaying()) {
                    adapter.voicePlayer.pause();
                } else {
                    adapter.voicePlayer.start();
                }
            } else {
                AppLogger.logVerboseTag("ChatAdapter", "Voice file URL " + uri);
                // The old player's holder is reset before releasePlayer, while adapter.voicePlayer
                // still points to it.
                if (adapter.voicePlayer != null) {
                    adapter.voicePlayer.holder.binding.thumbnailImage.setImageResource(R.drawable.icon_play_arrow);
                    adapter.voicePlayer.holder.binding.thumbnailImage.setVisibility(View.VISIBLE);
                    adapter.voicePlayer.holder.binding.progressBar.setVisibility(View.INVISIBLE);
                }

                adapter.releasePlayer();
                adapter.voicePlayer = new ChatAudioPlayer(holder, message.messageId, uri,
                        new PlaybackCallback(adapter, autoPlay));

                // The voice file is downloaded into the cache directory before playback
                Context context = holder.view.getContext();
                long fileName = message.messageId;
                // The name comes from the message id, so for id 42 the file is
                // "<cacheDir>/42.amr"; downloading the same message again overwrites it through
                // REPLACE_EXISTING.
                String path = context.getCacheDir() + File.separator + fileName + ".amr";
                File file = new File(path);
                ChatAudioPlayer player = adapter.voicePlayer;
                // Downloaded on a new thread; once it is there the player prepares it (PreparedListener plays it)
                Single.fromCallable(() -> {
                    try (InputStream in = new URL(uri.toString()).openStream()) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    return file;
                })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(downloaded -> {
                        // A later tap may have replaced the player during the download; a stale
                        // result is dropped so it is never loaded into the newer player.
                        if (adapter.voicePlayer != player) {
                            return;
                        }
                        player.setDataSource(downloaded.getPath());
                        player.prepareAsync();
                    }, error -> AppLogger.logErrorTag("ChatAdapter", "Voice file download failed", error));

                // The download result is delivered to the main thread after this method returns,
                // so this listener is in place before prepareAsync runs.
                adapter.voicePlayer.setOnErrorListener(new MediaErrorListener());
                // Only incoming messages are marked read; outgoing ones keep their flag.
                if (message.unread && ChatMessage.Direction.IN.equals(message.direction)) {
                    message.unread = false;
                }

                // The row is redrawn with a null payload, then the divider is updated after the
                // unread flag has changed.
                adapter.notifyItemChanged(adapter.items.indexOf(message), null);
                adapter.updateNewMessagesDivider();
            }
        }
    }
}
