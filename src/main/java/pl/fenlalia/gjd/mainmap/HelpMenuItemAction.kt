/*
 * Drawer menu action that runs the pre-start step, tracks HelpMenuEvent and opens HelpActivity for
 * result with request code 1, so any result reaches the drawer's activity in onActivityResult.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.HelpMenuEvent
import pl.fenlalia.gjd.activity.HelpActivity

class HelpMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(HelpMenuEvent)
            activity.startActivityForResult(
                Intent(activity, HelpActivity::class.java),
                1
            )
        }
    }
}
