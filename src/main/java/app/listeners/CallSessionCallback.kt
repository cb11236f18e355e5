/*
 * Answers a close-confirmation prompt on the awaiting-call screen: the primary action opens a
 * video call built from the stored duration and true, while closing finishes the activity.
 */
package app.listeners

import app.dialogs3.ConfirmCloseListener
import app.videocall.VideoCallNavigationValues
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity

class CallSessionCallback(private val activity: AwaitingVideoCallActivity, private val duration: Long) : ConfirmCloseListener {
    override fun onPrimaryAction() {
        val y = AwaitingVideoCallActivity.DEFAULT_CODE
        activity.callStarter.value.openVideoCall(activity, VideoCallNavigationValues(duration, true))
    }

    override fun onClose() {
        activity.finish()
    }
}
