package youtube.player

import android.content.Context
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener as PlayerFullscreenListener

class FullscreenListener(
    val owner: YouTubePlayerHelper,
    val context: Context,
    val videoId: String,
) : PlayerFullscreenListener {
    override fun onExitFullscreen() = Unit

    // Instead of going fullscreen the video is opened in the YouTube app.
    override fun onEnterFullscreen(
        fullscreenView: View,
        exitFullscreen: () -> Unit,
    ) {
        owner.openInYouTube(context, videoId)
        // Runs after the intent is started, so the player leaves fullscreen at once.
        exitFullscreen()
    }
}
