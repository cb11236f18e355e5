/*
 * On receiving a video URL, it posts a state builder that initializes the video view with that
 * URL.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

internal class AddTrackerOwnSimCardInfo2ResultLambda(private val viewModel: AddTrackerOwnSimCardInfo2ViewModel) :
    (String) -> Unit {
    override fun invoke(videoUrl: String) =
        viewModel.postViewState(AddTrackerOwnSimCardInfo2VideoStateLambda(videoUrl))
}
