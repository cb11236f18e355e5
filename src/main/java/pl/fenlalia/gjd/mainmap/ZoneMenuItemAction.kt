/*
 * Drawer menu action that runs the pre-start step, tracks SubscriptionModule and opens
 * ZonesActivity with extras from addNewZoneArgsFactory.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.SubscriptionModule
import pl.fenlalia.gjd.zones.ZonesActivity

class ZoneMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(SubscriptionModule)
            activity.startActivity(
                Intent(activity, ZonesActivity::class.java)
                    .apply {
                        // createAddZoneBundle gets null and the literal "drawer", and putExtras
                        // copies every entry of that bundle into the intent.
                        putExtras(addNewZoneArgsFactory.createAddZoneBundle(null, "drawer"))
                    }
            )
        }
    }
}
