/*
 * Drawer menu action that tracks SettingsMenuEvent and opens SettingsActivity for result with
 * request code 1. The class is named by a string, so no import of it is needed.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.SettingsMenuEvent

class SettingsMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(SettingsMenuEvent)
            activity.startActivityForResult(
                Intent().setClassName(activity, "pl.fenlalia.gjd.activity.SettingsActivity"),
                1
            )
        }
    }
}
