/*
 * Runs one video call at a time. startCall stores the views and listener, fetches a call token and
 * connects the Rong client when it is not already connected or connecting. initializeCall then
 * starts the local camera, fetches call details and joins the room through the shared
 * RoomCallback. The mutable fields hold per-call state that RoomCallback and the connect callbacks
 * read and write. reset unregisters the engine listeners and clears that state along with every
 * pending subscription.
 */
package pl.fenlalia.gjd.videocalls

import android.app.Application
import app.videocalls.AttachViewOnConnect
import app.videocalls.CallConnectionListener
import app.videocalls.LoggingDataCallback
import app.videocalls.RongConnectCallback
import app.videocalls.StartCameraCallback
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.base.RCRTCMediaType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.RongLoggerListener
import app.notifications3.NetworkErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.InitOption
import logging.logVerbose
import app.api.models.VideoCallToken
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallConnectionListener
import network.api.VideoCallsHolder

class VideoCallsManager(
        val application: Application,
        val videoCallRepository: VideoCallsHolder,
        val rcrtcEngine: RCRTCEngine,
        val firebaseConfig: FirebaseRemoteConfig,
        val defaultErrorHandler: NetworkErrorHandler
) {

    var roomId: String? = null
    var room: RCRTCRoom? = null
    /**
     * Set to true by startCall and false by reset. initializeCall and RoomCallback check it so
     * that responses arriving after reset do nothing.
     */
    @JvmField var callActive = false
    var callStarted = false
    /**
     * startCall clears this flag. RoomCallback reports a disconnect when it is set and the joined
     * room has no remote users.
     */
    var waitingForPeer: Boolean = false
    var remoteVideoView: RCRTCVideoView? = null
    @JvmField var callListener: CallConnectionListener? = null
    /**
     * Assigned only in RoomCallback.onSuccess, so cancelConnectingTimer must not run before a room
     * join has succeeded.
     */
    lateinit var timer: LambdaObserver<*>
    /**
     * Holds the token, call-details and timeout subscriptions. clear() in reset disposes them, and
     * the container stays usable for the next call.
     */
    val disposables = CompositeDisposable()
    /**
     * Lazy creates a single RoomCallback per manager, built on the first initializeCall and reused
     * for every later join.
     */
    val roomCallback = lazy { RoomCallback(this) }
    val subscribeListener = LoggingDataCallback()

    /**
     * callStarted and waitingForPeer are not changed here.
     */
    fun reset() {
        rcrtcEngine.unregisterEventListener()
        rcrtcEngine.unregisterStatusReportListener()
        rcrtcEngine.room?.unregisterRoomListener()
        room = null
        roomId = null
        callActive = false
        remoteVideoView = null
        callListener = null
        disposables.clear()
    }

    /**
     * The log listener is set before the client is initialized, and push is enabled using the
     * token's appKey.
     */
    fun initRongClient(videoCallToken: VideoCallToken) {
        RongIMClient.setRCLogInfoListener(RongLoggerListener())
        RongCoreClient.init(application, videoCallToken.appKey, InitOption.Builder().enablePush(true).build())
    }

    /**
     * Does nothing when no room has been joined yet.
     */
    fun muteAudio(mute: Boolean) {
        room?.run {
            // Only the first audio stream is toggled
            localUser.streams.filter { it.mediaType == RCRTCMediaType.AUDIO }.forEach {
                it.mute(mute)
                return
            }
        }

    }

    fun startCall(
            trackerId: Long,
            myVideoView: RCRTCVideoView,
            remoteVideoView: RCRTCVideoView,
            connectionListener: VideoCallConnectionListener
    ) {
        // These fields are set before the token request so that callbacks running later see this
        // call's view, listener and active flag.
        this.remoteVideoView = remoteVideoView
        this.callListener = connectionListener
        callActive = true
        waitingForPeer = false

        val videoCallToken = videoCallRepository.videoCallsApi.videoCallToken

        val disposable = videoCallToken
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { videoCallToken ->
                val isRongClientInitalized =
                    RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                            || RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                if (isRongClientInitalized) {
                    logVerbose("isRongClientInitalized TRUE: initializeCall($trackerId, $myVideoView)")
                    initializeCall(trackerId, myVideoView)
                } else {
                    logVerbose("initializeRongClient: initializeCall($trackerId, $myVideoView)")
                    initRongClient(videoCallToken)

                    // The tracker id and local view are handed to the connect callback, because
                    // the call continues only after the asynchronous connect completes.
                    val attachViewOnConnect = AttachViewOnConnect(this@VideoCallsManager, trackerId, myVideoView)

                    val connectCallback = RongConnectCallback(this@VideoCallsManager, attachViewOnConnect)

                    RongIMClient.connect(videoCallToken.token, connectCallback)
                }
            }
            .subscribe({}, { defaultErrorHandler.handleErrorWithoutMessage(it) })

        disposables.add(disposable)
    }

    fun initializeCall(trackerId: Long, myVideoView: RCRTCVideoView) {
        // The camera starts even when callActive is false; only the call-details request depends
        // on it.
        rcrtcEngine.getDefaultVideoStream().setVideoView(myVideoView)
        rcrtcEngine.getDefaultVideoStream().startCamera(StartCameraCallback(this))
        val roomCallback = roomCallback.value
        if (callActive) {
            // API error codes 412, 402 and 409 map to DEVICE_DISCONNECTED,
            // SUBSCRIPTION_LIMIT_REACHED and VIDEO_LINE_IS_BUSY, which RoomCallback.onError passes
            // to the listener. On success, the groupId becomes roomId and the room to join, and
            // onRoomParamsReceived fires right after the join request, before RoomCallback gets
            // the result.
            videoCallRepository
                    .getCallDetails(TrackerIdHolder(trackerId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribeSingle(
                            onError = {
                                when (it) {
                                    is NetworkError.ApiError -> when (it.code) {
                                        "412" -> roomCallback.onError(RTCGjdErrorCode.DEVICE_DISCONNECTED)
                                        "402" -> roomCallback.onError(RTCGjdErrorCode.SUBSCRIPTION_LIMIT_REACHED)
                                        "409" -> roomCallback.onError(RTCGjdErrorCode.VIDEO_LINE_IS_BUSY)
                                        else -> {
                                            // API errors with any other code are logged and shown
                                            // through the default handler, while errors that are
                                            // not API errors are handled without a message.
                                            logVerbose("getCallDetailsResponse: Unknown error code(${it.code})")
                                            defaultErrorHandler.showError("", it)
                                        }
                                    }
                                    else -> defaultErrorHandler.handleErrorWithoutMessage(it)
                                }
                            },
                            onSuccess = {
                                this.roomId = it.groupId
                                rcrtcEngine.joinRoom(it.groupId, roomCallback)
                                callListener?.onRoomParamsReceived()
                            }
                    )
                    .let(disposables::add)
        }
    }

    /**
     * Disposing an already finished or disposed timer has no further effect.
     */
    fun cancelConnectingTimer() {
        timer.dispose()
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
