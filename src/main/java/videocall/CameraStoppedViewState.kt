/*
 * A view state for camera stop that carries the same controller flags as the other call states.
 */
package videocall

data class CameraStoppedViewState(
    override val controllers: VideoCallUserControllers
): ViewState(), HistoryLabelViewState
