package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import f4.a_2

/**
 * Every callback is an empty no-op, so subclasses override only the events they need.
 */
abstract class AbstractPlayerListener : YouTubePlayerListener {
  override open fun onStateChange(youTubePlayer: a_2, state: PlayerState) {
  }

  /**
   * Quality, ready, rate, duration and loaded-fraction callbacks are final, so they stay no-ops in
   * every subclass.
   */
  override final fun onPlaybackQualityChange(youTubePlayer: a_2, playbackQuality: PlaybackQuality) {
  }

  override open fun onCurrentSecond(youTubePlayer: a_2, second: Float) {
  }

  override open fun onError(youTubePlayer: a_2, error: PlayerError) {
  }

  override final fun onReady(youTubePlayer: a_2) {
  }

  override open fun onVideoEnd(youTubePlayer: a_2) {
  }

  override final fun onPlaybackRateChange(youTubePlayer: a_2, playbackRate: PlaybackRate) {
  }

  override open fun onVideoId(youTubePlayer: a_2, videoId: String) {
  }

  override final fun onVideoDuration(youTubePlayer: a_2, duration: Float) {
  }

  override final fun onVideoLoadedFraction(youTubePlayer: a_2, loadedFraction: Float) {
  }
}
