/*
 * Returns an RxJava Single built from a callable over the view model's video ID discoverer and the
 * URL, which runs only when the Single is subscribed.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import io.reactivex.Single

internal class AddTrackerOwnSimCardInfo2VideoLambda(private val viewModel: AddTrackerOwnSimCardInfo2ViewModel) :
    (String) -> Any {
    override fun invoke(videoUrl: String) =
        Single.fromCallable(com.airbnb.lottie.d(11, viewModel.youtubeVideoIdDiscoverer, videoUrl))
}
