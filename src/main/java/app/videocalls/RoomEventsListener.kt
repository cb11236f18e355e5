/*
 * Reacts to events of one RTC room. Join, offline, video-track and publish events stop the
 * manager's connecting timer. A remote user leaving, or the room being left, calls leaveRoom on
 * the engine. When a remote user publishes resources, that user's video streams are drawn into the
 * manager's remote view, and the published streams are subscribed through the local user of the
 * room given at construction. Every other event is only logged.
 */
package app.videocalls

import app.dialogs.AppLogger
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.base.RCRTCStreamType
import pl.fenlalia.gjd.videocalls.VideoCallsManager

class RoomEventsListener(
    private val manager: VideoCallsManager,
    private val room: RCRTCRoom,
    private val callback: CallConnectionListener?
) : IRCRTCRoomEventsListener() {
    override fun onUserJoined(pRCRTCRemoteUser: RCRTCRemoteUser) {
        AppLogger.logVerbose(manager, "onUserJoined")
        // Any sign of the other side ends the wait for a connection.
        manager.cancelConnectingTimer()
    }

    override fun onUserOffline(pRCRTCRemoteUser: RCRTCRemoteUser) {
        AppLogger.logVerbose(manager, "onUserOffline")
        manager.cancelConnectingTimer()
    }

    override fun onUserLeft(pRCRTCRemoteUser: RCRTCRemoteUser) {
        AppLogger.logVerbose(manager, "onUserLeft")
        // When the remote user leaves, this side leaves the room as well, so the call ends for
        // both.
        val muteResultCallback = MuteResultCallback(manager, false)
        manager.rcrtcEngine.leaveRoom(muteResultCallback)
    }

    override fun onLeaveRoom(i: Int) {
        AppLogger.logVerbose(manager, "onLeaveRoom")
        val muteResultCallback = MuteResultCallback(manager, false)
        manager.rcrtcEngine.leaveRoom(muteResultCallback)
    }

    override fun onPublishLiveStreams(list: MutableList<RCRTCInputStream>) {
        AppLogger.logVerbose(manager, "onPublishLiveStreams")
    }

    override fun onUnpublishLiveStreams(list: MutableList<RCRTCInputStream>) {
        AppLogger.logVerbose(manager, "onUnpublishLiveStreams")
    }

    override fun onRemoteUserPublishResource(
        rcrtcRemoteUser: RCRTCRemoteUser,
        inputStreamsList: MutableList<RCRTCInputStream>
    ) {
        AppLogger.logVerbose(manager, "onRemoteUserPublishResource")

        //这里进行渲染
        val inputStreams = rcrtcRemoteUser.streams
        // This loops over all of the user's current streams, not only the newly published list,
        // and skips audio streams.
        for (inputStream in inputStreams) {
            if (inputStream is RCRTCVideoInputStream) {
                // Each remote video stream is requested at NORMAL type and drawn into the
                // manager's remote view.
                inputStream.setStreamType(RCRTCStreamType.NORMAL)
                inputStream.setVideoView(manager.remoteVideoView)
            }
        }

        // An empty list has nothing to subscribe, so onRemoteConnected is not fired; the timer
        // below is still cancelled either way.
        if (inputStreamsList.isNotEmpty()) {
            room.localUser.subscribeStreams(inputStreamsList, manager.subscribeListener)
            callback?.onRemoteConnected()
        }
        manager.cancelConnectingTimer()
    }

    override fun onRemoteUserUnpublishResource(
        pRCRTCRemoteUser: RCRTCRemoteUser,
        pList: MutableList<RCRTCInputStream>
    ) {
        AppLogger.logVerbose(manager, "onRemoteUserUnpublishResource")
    }

    override fun onRemoteUserMuteAudio(
        pRCRTCRemoteUser: RCRTCRemoteUser,
        pRCRTCInputStream: RCRTCInputStream,
        mute: Boolean
    ) {
        AppLogger.logVerbose(manager, "onRemoteUserMuteAudio")
    }

    override fun onRemoteUserMuteVideo(
        pRCRTCRemoteUser: RCRTCRemoteUser,
        pRCRTCInputStream: RCRTCInputStream,
        mute: Boolean
    ) {
        AppLogger.logVerbose(manager, "onRemoteUserMuteVideo")
    }

    override fun onVideoTrackAdd(userId: String?, tag: String?) {
        AppLogger.logVerbose(manager, "onVideoTrackAdd")
        // The base handling runs first, and then the connecting wait is stopped.
        super.onVideoTrackAdd(userId, tag)
        manager.cancelConnectingTimer()
    }
}
