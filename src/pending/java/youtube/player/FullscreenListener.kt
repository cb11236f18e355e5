package youtube.player

import android.content.Context
import android.view.View

class FullscreenListener(
    val owner: YouTubePlayerHelper,
    val context: Context,
    val videoId: String,
) : g4.b_2 {
    override fun a() = Unit

    // Instead of going fullscreen the video is opened in the YouTube app.
    override fun b(
        fullscreenView: View,
        exitFullscreen: () -> Unit,
    ) {
        owner.openInYouTube(context, videoId)
        // Runs after the intent is started, so the player leaves fullscreen at once.
        exitFullscreen()
    }
}
