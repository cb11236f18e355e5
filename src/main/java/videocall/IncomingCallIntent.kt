/*
 * A call intent carrying the tracker id, room id, call token, and the local and remote RongCloud
 * video views.
 */
package videocall

import app.api.models.VideoCallToken
import cn.rongcloud.rtc.api.stream.RCRTCVideoView

data class IncomingCallIntent(
    val trackerId: Long,
    val roomId: String,
    val myVideoView: RCRTCVideoView,
    val remoteVideoView: RCRTCVideoView,
    val videoCallToken: VideoCallToken
) : VideoCallIntent()
