/*
 * Drives the video-call screen by turning server-sent events and user intents into view states.
 * Those states go either to the base view state or to liveState. The init block subscribes to four
 * event types on the SSE subject and registers each subscription with addDisposable. publish
 * changes the engine or manager first, then writes a copied connected state back into the state
 * mapper. It also starts outgoing and incoming calls with a new VideoCallConnectionListener that
 * reports engine callbacks back here.
 */
package pl.fenlalia.gjd.videocalls.viewmodel

import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.network.sse.SseClient
import app.videocalls.JoinRoomOnConnect
import app.videocalls.MuteResultCallback
import app.videocalls.RongConnectCallback
import app.videocalls.StartCameraCallback
import io.rong.imlib.RongIMClient
import network.api.VideoCallsHolder
import pl.fenlalia.tracker.beans.VideoCallBusyData
import pl.fenlalia.tracker.beans.VideoCallRefusedData
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import pl.fenlalia.gjd.videocalls.VideoCallsManager
import models.VideoCallTimeLimitData
import models.VideoCallTrackerSubscriptionLimit
import videocall.CallBusyViewState
import videocall.CallRefusedViewState
import videocall.CallTimeLimitViewState
import videocall.HangUpEvent
import videocall.IdleViewState
import videocall.IncomingCallIntent
import videocall.MicrophoneToggleEvent
import videocall.SpeakerToggleEvent
import videocall.CameraToggleEvent
import videocall.StartVideoCallIntent
import videocall.TrackerLimitViewState
import videocall.VideoCallIntent
import videocall.VideoCallViewState
import videocall.ViewState
import videocall.ViewStateRenderer

class VideoCallsViewModel(videoCallsManager: VideoCallsManager,
                          videoCallRepository: VideoCallsHolder,
                          videoCallViewStateMapper: ViewStateRenderer,
                          sseClient: SseClient
) : BaseViewModel<ViewState>(IdleViewState) {

    /**
     * Public so VideoCallConnectionListener can reach the manager, repository and mapper through
     * the model.
     */
    val manager = videoCallsManager
    val repository = videoCallRepository
    val stateMapper = videoCallViewStateMapper
    /**
     * Carries call outcomes posted from SSE events and from the connection listener: refused,
     * busy, time limit, tracker limit and ended.
     */
    val liveState = SingleLiveEvent<VideoCallViewState>()

    init {
        val disposable = sseClient.eventSubject.ofType(VideoCallRefusedData::class.java)
                .doOnNext { _ ->
                    postState(CallRefusedViewState)
                }.subscribe()
        addDisposable(disposable)
        // manager.reset() and the time-limit state run in doOnNext, passing the event's
        // maxCallDuration on to the screen.
        val limitDisposable = sseClient.eventSubject
                .ofType(VideoCallTimeLimitData::class.java)
                .doOnNext { data ->
                    manager.reset()
                    liveState.postValue(CallTimeLimitViewState(data.maxCallDuration))
                }
                .filter { it.roomId == manager.roomId }
                .subscribe()
        addDisposable(limitDisposable)

        val trackerLimitDisposable = sseClient.eventSubject.shareRefCount()
                .ofType(VideoCallTrackerSubscriptionLimit::class.java)
                .doOnNext {
                    postState(TrackerLimitViewState(it.trackerId))
                }.subscribe()
        addDisposable(trackerLimitDisposable)

        val busyDisposable = sseClient.eventSubject.ofType(VideoCallBusyData::class.java)
                .doOnNext {
                    postState(CallBusyViewState)
                }
                .subscribe()
        addDisposable(busyDisposable)
    }

    override fun onCleared() {
        // The camera is stopped and the listener told directly, which posts a
        // CameraStoppedViewState; then the room is left, and super.onCleared runs last.
        manager.rcrtcEngine.defaultVideoStream?.stopCamera()
        manager.callListener?.onCameraStopped()
        manager.rcrtcEngine.leaveRoom(MuteResultCallback(manager, true))
        super.onCleared()
    }

    private fun postState(state: VideoCallViewState) {
        liveState.postValue(state)
    }

    fun publish(intent: VideoCallIntent) {
        when (intent) {
            is MicrophoneToggleEvent -> {
                // Switches the camera on the engine's default stream and records intent.enabled as
                // isCameraSwitched.
                setViewState { val previousViewState = this
                    manager.rcrtcEngine.defaultVideoStream.switchCamera(null)
                    val connected = stateMapper.render(previousViewState).connected
                    // The copy is stored back into the mapper's connected state so the next toggle
                    // or onRemoteConnected starts from it: after a mute and then a camera-off, the
                    // camera copy still has isMuted = true.
                    connected.connectedViewState.copy(
                            controllers = connected.connectedViewState.controllers
                                    .copy(isCameraSwitched = intent.enabled)).also {
                        connected.connectedViewState = it
                    }
                }
            }
            is SpeakerToggleEvent -> {
                // intent.enabled is passed straight through: true mutes audio and is also stored
                // as isMuted = true.
                if (intent.enabled) {
                    manager.muteAudio(true)
                } else manager.muteAudio(false)

                setViewState { val previousViewState = this
                    val connected = stateMapper.render(previousViewState).connected
                    connected.connectedViewState.copy(
                            controllers = connected.connectedViewState.controllers
                                    .copy(isMuted = intent.enabled)).also {
                        connected.connectedViewState = it
                    }
                }
            }
            is CameraToggleEvent -> {
                // Turning on starts the camera with a StartCameraCallback. Turning off stops it
                // and calls the listener directly, which posts a CameraStoppedViewState before
                // isCameraOn is set to false below.
                if (intent.enabled) {
                    manager.rcrtcEngine.defaultVideoStream.startCamera(StartCameraCallback(manager))
                } else {
                    manager.rcrtcEngine.defaultVideoStream?.stopCamera()
                    manager.callListener?.onCameraStopped()
                }

                setViewState { val previousViewState = this

                    val connected = stateMapper.render(previousViewState).connected
                    connected.connectedViewState.copy(
                            controllers = connected.connectedViewState.controllers
                                    .copy(isCameraOn = intent.enabled)).also {
                        connected.connectedViewState = it
                    }
                }
            }
            HangUpEvent -> {
                // Only leaves the room; no view state is set here.
                manager.rcrtcEngine.leaveRoom(MuteResultCallback(manager, true))
            }
            is StartVideoCallIntent -> {
                val callId = intent.trackerId
                // Each call gets a new listener bound to this view model and the call's tracker
                // id, which onDisconnected later sends to endVideoCall on hang-up.
                val listener = VideoCallConnectionListener(
                        this,
                        trackerId = callId
                )
                manager.startCall(callId, intent.myVideoView, intent.remoteVideoView, listener)
            }
            is IncomingCallIntent -> {
                val roomId = intent.roomId

                val listener = VideoCallConnectionListener(
                        this,
                        trackerId = intent.trackerId
                )
                // These fields are set before either branch, so the join path has the listener and
                // remote view; the else branch calls callListener right away.
                manager.remoteVideoView = intent.remoteVideoView
                manager.callListener = listener
                manager.callActive = true
                manager.callStarted = true
                // Without an IM connection, connect first and join the room once connected.
                if (RongIMClient.getInstance().currentConnectionStatus
                        != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                        && RongIMClient.getInstance().currentConnectionStatus
                        != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                    // The client is initialised with the token before connecting.
                    manager.initRongClient(intent.videoCallToken)
                    val joinRoom = JoinRoomOnConnect(manager, roomId, intent.myVideoView)
                    RongIMClient.connect(intent.videoCallToken.token, RongConnectCallback(manager, joinRoom))
                } else {
                    // Connected or connecting: the room is joined at once with the manager's room
                    // callback, after roomId is stored on the manager.
                    val callback = manager.roomCallback.value
                    manager.roomId = roomId
                    val engine = manager.rcrtcEngine
                    engine.joinRoom(roomId, callback)
                    // Reports room params to the listener, which sets a
                    // RoomParamsReceivedViewState, before the local view is attached and the
                    // camera started.
                    manager.callListener?.onRoomParamsReceived()
                    engine.defaultVideoStream.setVideoView(intent.myVideoView)
                    engine.defaultVideoStream.startCamera(StartCameraCallback(manager))
                }
            }
        }
    }
}
