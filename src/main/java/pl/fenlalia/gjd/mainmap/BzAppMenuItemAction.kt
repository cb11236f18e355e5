/*
 * Drawer menu action that runs the pre-start step, tracks BdBzAppMenuEvent and passes the
 * bz_app_playstore_url string and locationRunningInfoProvider to AppLauncher.openApp.
 * BdAppMenuItemAction tracks the same event.
 */
package pl.fenlalia.gjd.mainmap

import app.core.AnalyticsTracker
import app.core.AppLauncher
import events.BdBzAppMenuEvent
import pl.fenlalia.gjd.R

class BzAppMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(BdBzAppMenuEvent)
            AppLauncher.openApp(
                activity,
                activity.getString(R.string.bz_app_playstore_url),
                locationRunningInfoProvider,
            )
        }
    }
}
