/*
 * Gives empty bodies to every YouTubePlayerListener callback, so subclasses override only the
 * callbacks they need. Five callbacks stay open: state, current second, error, video end and video
 * id. The five for quality, ready, rate, duration and loaded fraction are final, so subclasses
 * cannot react to them.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

abstract class AbstractPlayerListener : YouTubePlayerListener {
  override open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
  }

  /**
   * This is final with an empty body, so every subclass ignores quality changes.
   */
  override final fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
  }

  override open fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
  }

  override open fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
  }

  override final fun onReady(youTubePlayer: YouTubePlayer) {
  }

  override open fun onVideoEnd(youTubePlayer: YouTubePlayer) {
  }

  override final fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {
  }

  override open fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
  }

  override final fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
  }

  override final fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
  }
}
