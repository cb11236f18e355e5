/*
 * Drawer menu action that runs the pre-start step, tracks GjaAppMenuEvent and passes the
 * gja_app_playstore_url string and locationRunningInfoProvider to AppLauncher.openApp.
 */
package pl.fenlalia.gjd.mainmap

import app.core.AnalyticsTracker
import app.core.AppLauncher
import events.GjaAppMenuEvent
import pl.fenlalia.gjd.R

class GjaAppMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(GjaAppMenuEvent)
            AppLauncher.openApp(
                activity,
                activity.getString(R.string.gja_app_playstore_url),
                locationRunningInfoProvider,
            )
        }
    }
}
