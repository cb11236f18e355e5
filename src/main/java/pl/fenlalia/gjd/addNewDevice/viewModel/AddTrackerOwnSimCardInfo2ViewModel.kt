/*
 * Picks a video URL for the tracker being added and loads that video's metadata for the view.
 * initialize takes the stored tracker data, chooses a URL in map, fetches metadata for it in
 * flatMap and, on success, posts SucceedActivityActions with the metadata and a short id taken
 * from the metadata's URL. A failure anywhere in the chain goes to defaultErrorHandler and posts
 * StopLoadingAction, so the view leaves its loading state.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.AddTrackerOwnSimCardInfoInitialState
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.applySchedulers
import youtube.player.YoutubeVideoIdDiscoverer
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle

class AddTrackerOwnSimCardInfo2ViewModel(
        private val pYoutubeVideoIDDiscoverer: YoutubeVideoIdDiscoverer,
        val defaultErrorHandler: NetworkErrorHandler,
        private val addNewDeviceRepository: AddNewDeviceRepository) : BaseViewModel<AddTrackerOwnSimCardInfoState>(AddTrackerOwnSimCardInfoInitialState) {

    fun initialize(defaultUrl: String) {
        addDisposable(addNewDeviceRepository.trackerDataSingle
                .map {
                    // The URL is chosen in this order: the URL mapped from the model name if it
                    // differs from defaultUrl; otherwise a long URL built from a playlist id that
                    // the discoverer finds for the model; otherwise defaultUrl. An empty model
                    // skips both lookups.
                    if (it.trackerModel.isNotEmpty()) {
                        val videoUrl = it.trackerModel.mapToYoutubeLongVideoUrl(defaultUrl)
                        if (videoUrl != defaultUrl) {
                            videoUrl
                        } else {
                            val discoveredId = pYoutubeVideoIDDiscoverer.getYoutubePlayListIdFromModelName(it.trackerModel)
                            // An empty id means nothing was found, and on this branch videoUrl
                            // equals defaultUrl.
                            if (discoveredId.isNotEmpty()) {
                                pYoutubeVideoIDDiscoverer.getLongVideoUrl(discoveredId)
                            } else videoUrl
                        }
                    } else {
                        defaultUrl
                    }
                    }
                .flatMap {
                    pYoutubeVideoIDDiscoverer.getVideoMetadata(it)
                }
                .applySchedulers()
                .safeSubscribeSingle(
                        onSuccess = { metadata ->
                            postViewState { SucceedActivityActions(metadata, videoId = metadata.url.mapToShortVideoId()) }
                        },
                        onError = {
                            defaultErrorHandler.handle(it)
                            postViewState { StopLoadingAction }
                        }
                ))
    }
}
