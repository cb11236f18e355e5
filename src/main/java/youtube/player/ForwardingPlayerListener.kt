/*
 * Wraps an optional player listener so the player starts the given video as soon as it is ready,
 * whether or not the caller supplied a listener of its own. The wrapper keeps no state beyond the
 * delegate and the video id fixed at construction. Every callback other than onReady is a
 * null-safe pass-through, so with a null delegate those callbacks do nothing.
 */
package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * Passes every callback to delegate unchanged, or drops it when delegate is null; only onReady adds
 * behaviour.
 */
class ForwardingPlayerListener(
    val delegate: YouTubePlayerListener?,
    val videoId: String,
) : YouTubePlayerListener {
    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState,
    ) {
        delegate?.onStateChange(youTubePlayer, state)
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality,
    ) {
        delegate?.onPlaybackQualityChange(youTubePlayer, playbackQuality)
    }

    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float,
    ) {
        delegate?.onCurrentSecond(youTubePlayer, second)
    }

    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerConstants.PlayerError,
    ) {
        delegate?.onError(youTubePlayer, error)
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
        delegate?.onApiChange(youTubePlayer)
    }

    // Loads the video from the start before passing the call on.
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // 0f is the start offset in seconds, so each ready callback starts this same videoId from
        // its beginning.
        youTubePlayer.loadVideo(videoId, 0f)
        // The delegate gets the player after the call with videoId.
        delegate?.onReady(youTubePlayer)
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate,
    ) {
        delegate?.onPlaybackRateChange(youTubePlayer, playbackRate)
    }

    /**
     * The videoId parameter shadows the class property, so here it is the id the player reports,
     * not the one loaded in onReady.
     */
    override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String,
    ) {
        delegate?.onVideoId(youTubePlayer, videoId)
    }

    override fun onVideoDuration(
        youTubePlayer: YouTubePlayer,
        duration: Float,
    ) {
        delegate?.onVideoDuration(youTubePlayer, duration)
    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float,
    ) {
        delegate?.onVideoLoadedFraction(youTubePlayer, loadedFraction)
    }
}
