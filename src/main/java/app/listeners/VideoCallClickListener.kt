/*
 * Click listener on the awaiting video call screen that accepts or declines the call described by
 * the push data, chosen by the action code.
 */
package app.listeners

import android.view.View
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity
import pl.fenlalia.gjd.domain.IncomingCallPushData

class VideoCallClickListener(
    private val activity: AwaitingVideoCallActivity,
    private val pushData: IncomingCallPushData,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only 0 accepts; every other value declines.
        when (action) {
            0 -> activity.acceptVideoCall(pushData)
            else -> activity.declineVideoCall(pushData)
        }
    }

}
