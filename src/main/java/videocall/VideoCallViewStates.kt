package videocall

/** A call screen state that carries the user's controllers (mute, camera switched, camera on). */
interface ControllersViewState {
    val controllers: VideoCallUserControllers
}

/** The states whose controllers carry over into the connected state when rendered. */
interface HistoryLabelViewState : ControllersViewState

/** Before anything happened in the call. */
object IdleViewState : ViewState()

/** The watch refused the call. */
object CallRefusedViewState : VideoCallViewState()

/** The watch is in another call. */
object CallBusyViewState : VideoCallViewState()

/** The call ended (hung up here or there). */
object CallEndedViewState : VideoCallViewState()

/** The call reached its longest allowed duration. */
data class CallTimeLimitViewState(val maxCallDuration: Int) : VideoCallViewState()

/** The watch's subscription allows no more calls. */
data class TrackerLimitViewState(val trackerId: Long) : VideoCallViewState()

/** The user switched the camera. */
data class MicrophoneToggleEvent(val enabled: Boolean) : VideoCallIntent()

/** The user muted (enabled) or unmuted the microphone. */
data class SpeakerToggleEvent(val enabled: Boolean) : VideoCallIntent()

/** The user turned the camera on (enabled) or off. */
data class CameraToggleEvent(val enabled: Boolean) : VideoCallIntent()

/** The user hung up. */
object HangUpEvent : VideoCallIntent()
