/*
 * RxJava action for the awaiting video call screen: code 0 finishes the screen and removes its
 * task, any other code only logs a decline.
 */
package app.listeners

import app.dialogs.AppLogger
import io.reactivex.functions.Action
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity

class VideoCallTask(private val activity: AwaitingVideoCallActivity, private val action: Int) : Action {

    override fun run() {
        when (action) {
            0 -> activity.finishAndRemoveTask()
            else -> AppLogger.logVerbose(activity, "declineVideoCall")
        }
    }

}
