/*
 * Handles the result of joining an RTC room. On success, and only while the manager still has a
 * call active, it stores the room on the manager and starts a connection timeout. It then
 * registers room events, publishes the local streams, and subscribes to any remote streams already
 * present. Join failures and app-specific errors go to the manager's call listener. All call state
 * is read from and written to the manager's fields, so this class has none of its own.
 */
package pl.fenlalia.gjd.videocalls

import app.videocalls.RoomEventsListener
import app.videocalls.RtcErrorCallback
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.base.RCRTCStreamType
import cn.rongcloud.rtc.base.RTCErrorCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RoomCallback(val manager: VideoCallsManager) : RtcErrorCallback() {

    override fun onSuccess(rcrtcRoom: RCRTCRoom) {

        // reset() sets callActive to false, so a join result that arrives after reset is dropped
        // without touching the room.
        if (manager.callActive) {

            with(rcrtcRoom) {
                manager.room = this
                val callListener = manager.callListener

                // A missing or zero remote config value falls back to 60 seconds
                val connectionTimeout = manager.firebaseConfig
                    .getLong("VideoCallsManger_videoCallConnectionTimeout")
                    .takeIf { it != 0L } ?: 60L

                // Fires once after connectionTimeout seconds and calls showActivity on the main
                // thread. The result is stored on the manager so that cancelConnectingTimer can
                // dispose it before it fires.
                manager.timer = Observable.timer(connectionTimeout, TimeUnit.SECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { callListener?.showActivity() }
                        .subscribeOn(Schedulers.io())
                        .subscribe() as LambdaObserver<*>

                // Adding the timer here means that reset's disposables.clear() also cancels a
                // pending timeout.
                manager.disposables.add(manager.timer)

                registerRoomListener(RoomEventsListener(manager, this, callListener))
                localUser.publishDefaultStreams(null)

                remoteUsers?.let { remoteUsers ->
                    val streams: MutableList<RCRTCInputStream> = ArrayList()

                    for (remoteUser in remoteUsers) {
                        // Users with no streams are skipped. For the others, each video stream
                        // gets the NORMAL stream type and the manager's remote view, while every
                        // stream, audio included, is collected for subscription.
                        if (remoteUser.streams.isEmpty()) continue
                        for (stream in remoteUser.streams) {
                            if (stream is RCRTCVideoInputStream) {
                                val videoInputStream = stream as RCRTCVideoInputStream?
                                videoInputStream?.setStreamType(RCRTCStreamType.NORMAL)
                                videoInputStream?.setVideoView(manager.remoteVideoView)
                            }
                        }
                        streams.addAll(remoteUser.streams)
                    }

                    // The subscription happens only when at least one remote stream exists, and
                    // only then is onRemoteConnected reported.
                    if (streams.isNotEmpty()) {
                        localUser.subscribeStreams(streams, manager.subscribeListener)
                        manager.callListener?.onRemoteConnected()
                    }
                }

                manager.rcrtcEngine.enableSpeaker(true)

                // When the manager is waiting for a peer and the room has no remote users, the
                // call is reported as disconnected.
                if (manager.waitingForPeer && (remoteUsers.size == 0)) {
                    manager.callListener?.onDisconnected(false)
                }
            }
        }
    }

    /**
     * The error code is not forwarded; every join failure is reported as onDisconnected(false).
     */
    override fun onFailed(RTCErrorCode: RTCErrorCode) {
        manager.callListener?.onDisconnected(false)
    }

    /**
     * VideoCallsManager.initializeCall calls this to turn call-details API errors into listener
     * errors.
     */
    override fun onError(err: RTCGjdErrorCode) {
            manager.callListener?.onError(err)
    }
}
