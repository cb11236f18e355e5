/*
 * Drawer menu action that runs the pre-start step, tracks AutolocalizationMenuEvent and then opens
 * AutoLocalizationActivity for result with request code 1, the same code most drawer items here
 * use.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.AutolocalizationMenuEvent
import pl.fenlalia.gjd.activity.AutoLocalizationActivity

class AutolocalizationMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(AutolocalizationMenuEvent)
            activity.startActivityForResult(
                Intent(activity, AutoLocalizationActivity::class.java),
                1
            )
        }
    }
}
