/*
 * Drawer menu action that runs the pre-start step, tracks the SubscriptionModule event (also sent
 * by ZoneMenuItemAction) and starts ShareLocationActivity with no extras and no result request.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.SubscriptionModule
import pl.fenlalia.gjd.activity.ShareLocationActivity

class ShareLocationMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        drawer.run {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(SubscriptionModule)
            activity.startActivity(Intent(activity, ShareLocationActivity::class.java))
        }
    }
}
