/*
 * Starts the call from onEmpty; onLoaded ignores the list it receives. Without incoming push data,
 * it publishes an outgoing-call intent. With push data, it builds a token from the push's cloud
 * config and publishes an incoming-call intent for the room id taken from the call's group id.
 * Both paths pass the first video view as local and the second as remote.
 */
package app.videocalls

import app.core.DataListener
import app.api.models.VideoCallToken
import pl.fenlalia.gjd.videocalls.VideoCallActivity
import videocall.IncomingCallIntent
import videocall.StartVideoCallIntent

class VideoCallPermissionListener(private val activity: VideoCallActivity) : DataListener {

    override fun onLoaded(deniedPermissions: MutableList<Any?>?) {}

    override fun onEmpty() {
        val args = activity.args
        val pushData = args.incomingCallPushData
        val trackerId = activity.trackerId
        val viewModel = activity.viewModel
        val myVideoView = activity.viewBinding.firstVideo
        val remoteVideoView = activity.viewBinding.secondVideo

        if (pushData == null) {
            val startVideoCallIntent = StartVideoCallIntent(trackerId, myVideoView, remoteVideoView)
            viewModel.publish(startVideoCallIntent)
            // Returning here keeps the outgoing path away from the pushData reads below.
            return
        }

        val token = pushData.rongCloudConfig.token
        val appKey = pushData.rongCloudConfig.appKey
        val videoCallToken = VideoCallToken(token, appKey)
        val roomId = pushData.callInfo.groupId

        viewModel.publish(
            IncomingCallIntent(
                trackerId,
                roomId,
                myVideoView,
                remoteVideoView,
                videoCallToken
            )
        )
    }
}
