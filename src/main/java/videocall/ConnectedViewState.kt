/*
 * The connected view state, which exposes its controller flags through HistoryLabelViewState.
 */
package videocall

data class ConnectedViewState(
    override val controllers: VideoCallUserControllers
): ViewState(), HistoryLabelViewState
