/*
 * Handles a device-subscription action by asking the awaiting-call activity's selection helper to
 * show a subscription dialog for the given context and data.
 */
package app.listeners

import android.content.Context
import app.core.ActionHandler
import app.core.DeviceSubscriptionData
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity

class DeviceSubscriptionHandler(private val activity: AwaitingVideoCallActivity) : ActionHandler {

    override fun handle(context: Context, deviceSubscriptionData: DeviceSubscriptionData) {
        val code = AwaitingVideoCallActivity.DEFAULT_CODE
        activity.callSelectionHelper.value.showSubscriptionDialog(context, deviceSubscriptionData)
    }
}
