/*
 * Maps a button index to a call event on the activity's view model. Index 0 hangs up, 1 toggles
 * the microphone, 2 toggles the speaker, and any other index toggles the camera. The microphone
 * and camera events carry the inverse of the view's activated state, while the speaker event
 * carries it unchanged.
 */
package app.videocalls

import android.view.View
import pl.fenlalia.gjd.videocalls.VideoCallActivity
import videocall.CameraToggleEvent
import videocall.HangUpEvent
import videocall.MicrophoneToggleEvent
import videocall.SpeakerToggleEvent

class VideoCallClickListener(private val activity: VideoCallActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                activity.viewModel.publish(HangUpEvent)
            }
            1 -> {
                activity.viewModel.publish(MicrophoneToggleEvent(!v.isActivated))
            }
            2 -> {
                activity.viewModel.publish(SpeakerToggleEvent(v.isActivated))
            }
            else -> {
                activity.viewModel.publish(CameraToggleEvent(!v.isActivated))
            }
        }
    }
}
