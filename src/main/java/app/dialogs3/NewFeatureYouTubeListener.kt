/*
 * Reacts to YouTube player events in the new-feature dialog. On one state it records a paused
 * event and swaps the player back for the still image. On another it records a playing event and
 * hides a second image. Errors are logged and reveal a title view.
 */
package app.dialogs3

import app.core.AnalyticsTracker
import app.dialogs.AppLogger
import app.events.VideoPausedEvent
import app.events.VideoPlayingEvent
import app.ui.extensions.hide
import app.ui.extensions.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog

class NewFeatureYouTubeListener(
    private val dialog: NewFeatureInfoDialog,
    private val videoId: String?,
    private val showSeeAgain: Boolean,
) :
    AbstractYouTubePlayerListener() {
    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState,
    ) {
        super.onStateChange(youTubePlayer, state)
        // branches on the ordinal of PlayerConstants.PlayerState
        when (state.ordinal) {
            // The layout change is skipped when videoId is null or empty, though the analytics
            // event is still sent; seeAgain visibility follows showSeeAgain.
            2 -> {
                AnalyticsTracker.trackEvent(VideoPausedEvent)
                if (!videoId.isNullOrEmpty()) {
                    dialog.viewBinding.newFeatureImage3.show()
                    if (showSeeAgain) {
                        dialog.viewBinding.seeAgain.show()
                    } else {
                        dialog.viewBinding.seeAgain.hide()
                    }
                    dialog.viewBinding.youTubePlayerView.hide()
                    dialog.viewBinding.secondaryMessage.hide()
                }
            }

            3 -> {
                AnalyticsTracker.trackEvent(VideoPlayingEvent)
                dialog.viewBinding.newFeatureImage2.hide()
            }

            else -> {}
        }
    }

    /**
     * Only logs at verbose level and shows title3; the player view itself is left as it is.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        super.onError(youTubePlayer, error)
        AppLogger.logVerbose(dialog, "YouTubePlayer error: ${error.name}")
        dialog.viewBinding.title3.show()
    }
}
