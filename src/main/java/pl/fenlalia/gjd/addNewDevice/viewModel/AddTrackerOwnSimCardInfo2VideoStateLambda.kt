/*
 * Maps any blood-pressure directions value to a YouTube video view state. The argument is ignored,
 * so each call uses the path fixed at construction.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.BloodPressureDirections
import addnewdevice.state.InitializeYoutubeVideoViewState

internal class AddTrackerOwnSimCardInfo2VideoStateLambda(
    private val videoPath: String
) : (BloodPressureDirections) -> InitializeYoutubeVideoViewState {
    override fun invoke(it: BloodPressureDirections) =
        InitializeYoutubeVideoViewState(videoPath)
}
