/*
 * A view state for received room parameters that carries the controller flags
 * HistoryLabelViewState requires.
 */
package videocall

data class RoomParamsReceivedViewState(
    override val controllers: VideoCallUserControllers
): ViewState(), HistoryLabelViewState
