package youtube.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import pl.fenlalia.gjd.R

class YouTubePlayerHelper {
    /**
     * Autoplay on and no extra listener, so only the forwarding listener's own step runs.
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

    fun initializePlayer(
        context: Context,
        lifecycle: Lifecycle,
        youTubePlayerView: YouTubePlayerView,
        youtubeMovieId: String,
        autoPlay: Boolean,
        playerListener: g4.c?,
    ) {
        // The tag marks views that have already been initialized.
        if (youTubePlayerView.getTag(R.id.youtubePlayerLoaded) != true) {
            // Runs once per view: the tag check keeps repeated calls from adding a second observer
            // or listener.
            lifecycle.addObserver(youTubePlayerView)
            youTubePlayerView.a.add(
                FullscreenListener(
                    context = context,
                    owner = this,
                    videoId = youtubeMovieId
                )
            )
            val forwardingListener = ForwardingPlayerListener(delegate = playerListener, videoId = youtubeMovieId)

            val optionsBuilder = h4.b_2()
            // fs and controls are 1 only when autoPlay is true, else 0.
            optionsBuilder.a(if (autoPlay) 1 else 0, "fs")
            optionsBuilder.a(if (autoPlay) 1 else 0, "controls")
            optionsBuilder.a(0, "rel")
            optionsBuilder.a(3, "iv_load_policy")
            optionsBuilder.a(1, "cc_load_policy")
            val youtubePlayer = h4.d(optionsBuilder.a)

            if (youTubePlayerView.c) {
                throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
            }
            youTubePlayerView.b.a(forwardingListener, true, youtubePlayer)
            // Set last, so an exception above leaves the view unmarked.
            youTubePlayerView.setTag(R.id.youtubePlayerLoaded, true)
        }
    }

    fun openInYouTube(
        context: Context,
        youtubeMovieId: String,
    ) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.youtube_url, youtubeMovieId)))
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            .let(context::startActivity)
    }
}
