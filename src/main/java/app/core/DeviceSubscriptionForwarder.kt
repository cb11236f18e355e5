/*
 * Action handler that passes the context and subscription data to the owner's
 * minutesInfoViewManager so it shows the subscription dialog.
 */
package app.core

import android.content.Context

class DeviceSubscriptionForwarder(val owner: PushIntentHandler) :
    ActionHandler {
    override fun handle(context: Context, deviceSubscriptionData: DeviceSubscriptionData) {
        owner.minutesInfoViewManager.showSubscriptionDialog(
            context,
            deviceSubscriptionData
        )
    }
}
