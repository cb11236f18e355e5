/*
 * Turns call-engine callbacks for one call into view-model updates, using the tracker id the
 * listener was built with. Camera and room callbacks build the next state from the mapper's
 * rendering of the current one. They keep the user's controllers when that earlier state has them
 * and start from defaults otherwise. Disconnection marks the call inactive, may end it on the
 * server and posts a call-ended state.
 */
package pl.fenlalia.gjd.videocalls.viewmodel

import io.reactivex.schedulers.Schedulers
import app.api.models.VideoCallParams
import app.videocalls.CallConnectionListener
import videocall.CallEndedViewState
import videocall.CameraStartedViewState
import videocall.CameraStoppedViewState
import videocall.ControllersViewState
import videocall.RoomParamsReceivedViewState
import videocall.VideoCallUserControllers

class VideoCallConnectionListener(private val model: VideoCallsViewModel,
                                  private val trackerId: Long) : CallConnectionListener {
    override fun onCameraStarted() {
        // Inside the lambda `this` is the current view state; the mapper's render of it must have
        // a non-null previousState, or requireNotNull throws IllegalArgumentException.
        model.postViewState { val previousState = this
            with(requireNotNull(model.stateMapper.render(previousState).previousState)) {
                // Keeps the other controller flags, e.g. an earlier muted state stays muted while
                // only isCameraOn becomes true.
                if (this is ControllersViewState) {
                    CameraStartedViewState(
                            controllers = controllers.copy(isCameraOn = true))
                } else {
                    CameraStartedViewState(
                            controllers = VideoCallUserControllers().copy(isCameraOn = true))
                }
            }
        }
    }

    override fun onCameraStopped() {
        model.postViewState { val previousState = this
            with(requireNotNull(model.stateMapper.render(previousState).previousState)) {
                if (this is ControllersViewState) {
                    CameraStoppedViewState(
                            controllers = controllers.copy(isCameraOn = false))
                } else {
                    CameraStoppedViewState(
                            controllers = VideoCallUserControllers().copy(isCameraOn = false))
                }
            }
        }
    }

    override fun onDisconnected(hangUp: Boolean) {
        model.manager.callActive = false
        // Only a hang-up asks the server to end the call; the request runs on a new thread and
        // CallEndedViewState is posted without waiting for it.
        if (hangUp) {
            val params = VideoCallParams(trackerId)
            model.repository.videoCallsApi.endVideoCall(params.trackerId)
                    .subscribeOn(Schedulers.newThread())
                    .ignoreElement()
                    .subscribe({}, {})
        }
        model.liveState.postValue(CallEndedViewState)
    }

    override fun onRemoteConnected() {
        model.postViewState { val previousState = this
            with(model.stateMapper.render(previousState)) {
                // Returns the connected state held by the mapper, which the view model's toggle
                // handlers keep updated, so the screen resumes with their latest controllers.
                connected.connectedViewState
            }
        }
    }

    override fun onRoomParamsReceived() {
        model.setViewState { val previousState = this
            with(requireNotNull(model.stateMapper.render(previousState).previousState)) {
                if (this is ControllersViewState) {
                    // Controllers are carried over unchanged; with no earlier controllers the
                    // state starts from defaults.
                    RoomParamsReceivedViewState(controllers = controllers)
                } else {
                    RoomParamsReceivedViewState(controllers = VideoCallUserControllers())
                }
            }
        }
    }
}
