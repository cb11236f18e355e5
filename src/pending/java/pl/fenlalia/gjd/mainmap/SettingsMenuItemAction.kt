package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.SettingsMenuEvent
import pl.fenlalia.gjd.activity.SettingsActivity

/**
 * Settings results return under request code 1.
 */
class SettingsMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(SettingsMenuEvent)
            activity.startActivityForResult(
                Intent(activity, SettingsActivity::class.java),
                1
            )
        }
    }
}
