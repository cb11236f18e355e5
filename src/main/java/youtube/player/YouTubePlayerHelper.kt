/*
 * Sets up a YouTubePlayerView once: it attaches the view to a lifecycle, sends its fullscreen
 * button to the YouTube app, builds iframe options and starts the player with a
 * ForwardingPlayerListener that loads the video. A view tag records that setup finished. Later
 * calls on the same view then return without adding observers or listeners again, even when they
 * pass a different video id. openInYouTube is also what FullscreenListener calls when fullscreen
 * is requested.
 */
package youtube.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import pl.fenlalia.gjd.R

class YouTubePlayerHelper {
    /**
     * Autoplay path with no caller listener, so fullscreen and controls are both switched on.
     */
    fun initialize(
        context: Context,
        lifecycle: Lifecycle,
        youTubePlayerView: YouTubePlayerView,
        youtubeMovieId: String,
    ) {
        initializePlayer(
            context,
            lifecycle,
            youTubePlayerView,
            youtubeMovieId,
            true,
            null
        )
    }

    /**
     * Precondition: the view's enableAutomaticInitialization must be false, or this throws
     * IllegalStateException after the observer and fullscreen listener are already attached.
     */
    fun initializePlayer(
        context: Context,
        lifecycle: Lifecycle,
        youTubePlayerView: YouTubePlayerView,
        youtubeMovieId: String,
        autoPlay: Boolean,
        playerListener: YouTubePlayerListener?,
    ) {
        // The tag marks views that have already been initialized.
        if (youTubePlayerView.getTag(R.id.youtubePlayerLoaded) != true) {
            lifecycle.addObserver(youTubePlayerView)
            youTubePlayerView.addFullscreenListener(
                FullscreenListener(
                    context = context,
                    owner = this,
                    videoId = youtubeMovieId
                )
            )
            val forwardingListener = ForwardingPlayerListener(delegate = playerListener, videoId = youtubeMovieId)

            val optionsBuilder = IFramePlayerOptions.Builder()
            // autoPlay only toggles the fullscreen button and the controls here (1 on, 0 off). The
            // remaining values are fixed iframe parameters: rel 0 limits related videos to the
            // same channel, ivLoadPolicy 3 hides annotations and ccLoadPolicy 1 shows captions.
            optionsBuilder.fullscreen(if (autoPlay) 1 else 0)
            optionsBuilder.controls(if (autoPlay) 1 else 0)
            optionsBuilder.rel(0)
            optionsBuilder.ivLoadPolicy(3)
            optionsBuilder.ccLoadPolicy(1)
            val youtubePlayer = optionsBuilder.build()

            if (youTubePlayerView.enableAutomaticInitialization) {
                throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
            }
            youTubePlayerView.initialize(forwardingListener, true, youtubePlayer)
            // The tag is set only after initialize returns, so a view whose initialize threw stays
            // unmarked.
            youTubePlayerView.setTag(R.id.youtubePlayerLoaded, true)
        }
    }

    fun openInYouTube(
        context: Context,
        youtubeMovieId: String,
    ) {
        // The URL is the youtube_url string resource formatted with the id. FLAG_ACTIVITY_NEW_TASK
        // lets startActivity work when context is not an Activity.
        Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.youtube_url, youtubeMovieId)))
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            .let(context::startActivity)
    }
}
