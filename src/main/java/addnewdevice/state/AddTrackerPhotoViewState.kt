/*
 * Pairs a screen view state with a photo result, each defaulted when omitted.
 */
package addnewdevice.state

data class AddTrackerPhotoViewState(val screenViewState: HistoryNavDirections = ArgsHelper, val photoImageState: PhotoResult = PressureHistoryIntent)
