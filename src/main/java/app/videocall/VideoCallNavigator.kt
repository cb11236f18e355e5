/*
 * Starts VideoCallActivity from an AwaitingVideoCallActivity through that activity's result
 * launcher. It passes the tracker id, and the incoming-call push data when present, as intent
 * extras.
 */
package app.videocall

import android.content.Intent
import androidx.core.os.bundleOf
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity
import pl.fenlalia.gjd.videocalls.VideoCallActivity

class VideoCallNavigator(
    val videoCallNavigationArgs: VideoCallNavigationArgs
) {
    fun openVideoCall(activity: AwaitingVideoCallActivity, values: VideoCallNavigationValues) {
        Intent(activity, VideoCallActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "pl.fenlalia.gjd.IntentExtras.ID" to values.trackerId
                ).apply {
                    // The push data key is added only when the data is non-null, so the receiver
                    // finds it absent rather than null.
                    values.incomingCallPushData?.let { data ->
                        putParcelable("INCOMING_CALL_PUSH_DATA_KEY", data)
                    }
                }
            )
        }.also(activity.videoCallLauncher::launch)
    }
}
