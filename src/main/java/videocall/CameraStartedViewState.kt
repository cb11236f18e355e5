/*
 * A view state for camera start that carries the call controller flags HistoryLabelViewState
 * requires.
 */
package videocall

data class CameraStartedViewState(
    override val controllers: VideoCallUserControllers
): ViewState(), HistoryLabelViewState
