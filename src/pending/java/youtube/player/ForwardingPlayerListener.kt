package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/**
 * Passes every callback to delegate unchanged, or drops it when delegate is null; only f adds
 * behaviour.
 */
class ForwardingPlayerListener(
    val delegate: g4.c?,
    val videoId: String,
) : g4.c {
    override fun a(
        youTubePlayer: f4.a_2,
        state: PlayerConstants.PlayerState,
    ) {
        delegate?.a(youTubePlayer, state)
    }

    override fun b(
        youTubePlayer: f4.a_2,
        playbackQuality: PlayerConstants.PlaybackQuality,
    ) {
        delegate?.b(youTubePlayer, playbackQuality)
    }

    override fun c(
        youTubePlayer: f4.a_2,
        second: Float,
    ) {
        delegate?.c(youTubePlayer, second)
    }

    override fun d(
        youTubePlayer: f4.a_2,
        error: PlayerConstants.PlayerError,
    ) {
        delegate?.d(youTubePlayer, error)
    }

    override fun e(youTubePlayer: f4.a_2) {
        delegate?.e(youTubePlayer)
    }

    // Loads the video from the start before passing the call on.
    override fun f(youTubePlayer: f4.a_2) {
        // Throws ClassCastException if the player is not a j4.g.
        val player = youTubePlayer as j4.g
        player.a(videoId, 0f)
        // The delegate gets the cast player, after the call with videoId.
        delegate?.f(player)
    }

    override fun g(
        youTubePlayer: f4.a_2,
        playbackRate: PlayerConstants.PlaybackRate,
    ) {
        delegate?.g(youTubePlayer, playbackRate)
    }

    override fun h(
        youTubePlayer: f4.a_2,
        videoId: String,
    ) {
        // The delegate gets the id from this callback, not the videoId held here.
        delegate?.h(youTubePlayer, videoId)
    }

    override fun i(
        youTubePlayer: f4.a_2,
        duration: Float,
    ) {
        delegate?.i(youTubePlayer, duration)
    }

    override fun j(
        youTubePlayer: f4.a_2,
        loadedFraction: Float,
    ) {
        delegate?.j(youTubePlayer, loadedFraction)
    }
}
