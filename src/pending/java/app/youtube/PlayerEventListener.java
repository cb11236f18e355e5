package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;

import player.Player;

/**
 * Receives player events. Each callback is passed the Player that raised it, so one listener can
 * serve several players.
 */
public interface PlayerEventListener {
    void onReady(Player player);

    void onStateChange(Player player, PlayerConstants$PlayerState state);

    void onPlaybackQualityChange(Player player, PlayerConstants$PlaybackQuality quality);

    void onPlaybackRateChange(Player player, PlayerConstants$PlaybackRate rate);

    void onError(Player player, PlayerConstants$PlayerError error);

    /**
     * Time values arrive as floats, as reported by the player.
     */
    void onCurrentSecond(Player player, float second);

    void onVideoDuration(Player player, float duration);

    void onVideoLoadedFraction(Player player, float loadedFraction);

    void onVideoId(Player player, String videoId);

    void onVideoEnd(Player player);
}
