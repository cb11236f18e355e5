package app.dialogs3

import app.ui.extensions.hide
import app.ui.extensions.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog

class NewFeatureVideoController(private val dialog: NewFeatureInfoDialog, private val data: NewFeatureInfoData) :
    YouTubePlayerCallback {

    /**
     * This is the inverse of the paused layout in NewFeatureYouTubeListener. The see-on-YouTube
     * button follows showPlayOnYoutubeButton. Called with the player once it is ready.
     */
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.play()
        dialog.viewBinding.youTubePlayerView.show()
        if (data.showPlayOnYoutubeButton) {
            dialog.viewBinding.secondaryMessage.show()
        } else {
            dialog.viewBinding.secondaryMessage.hide()
        }
        dialog.viewBinding.newFeatureImage3.hide()
        dialog.viewBinding.seeAgain.hide()
    }
}
