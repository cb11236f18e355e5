package youtube.player

import io.reactivex.Single

/** A video the wizard shows: its [url]. */
data class VideoMetadata(val url: String)

/**
 * Finds the tutorial video of a tracker model. The tree holds no table of models' playlists, so no model has one
 * and callers keep their default video; the metadata is read from the URL alone, nothing is fetched.
 */
class YoutubeVideoIdDiscoverer {
    fun getYoutubePlayListIdFromModelName(modelName: String): String = ""

    fun getLongVideoUrl(videoId: String): String = "https://www.youtube.com/watch?v=$videoId"

    fun getVideoMetadata(url: String): Single<VideoMetadata> = Single.just(VideoMetadata(url))
}
