/*
 * Handles subscription data by asking the handler's subscription service to show the minutes
 * dialog for it.
 */
package app.core

import android.content.Context

class DeviceSubscriptionDispatcher(val service: ResultHandler) : ActionHandler {
    override fun handle(context: Context, deviceSubscriptionData: DeviceSubscriptionData) {
        service.subscriptionService.showMinutesDialog(context, deviceSubscriptionData)
    }
}
