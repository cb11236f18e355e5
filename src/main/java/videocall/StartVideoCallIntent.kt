/*
 * A call intent holding a tracker id and the local and remote video views, with no room id or
 * token.
 */
package videocall

import cn.rongcloud.rtc.api.stream.RCRTCVideoView

data class StartVideoCallIntent(
    val trackerId: Long,
    val myVideoView: RCRTCVideoView,
    val remoteVideoView: RCRTCVideoView
) : VideoCallIntent()
