/*
 * Holds a video URL string as a BloodPressureDirections value, compared by value.
 */
package addnewdevice.state

data class InitializeYoutubeVideoViewState(
    val videoUrl: String
) : BloodPressureDirections
