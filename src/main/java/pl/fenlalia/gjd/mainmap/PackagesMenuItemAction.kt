/*
 * Drawer menu action that tracks PackagesMenuEvent and opens MyPackagesActivity for result.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.PackagesMenuEvent
import pl.fenlalia.gjd.packages.MyPackagesActivity

class PackagesMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(PackagesMenuEvent)
            // Request code 21, unlike the 1 used by most drawer items, lets onActivityResult tell
            // this screen's result apart.
            activity.startActivityForResult(
                Intent(activity, MyPackagesActivity::class.java),
                21
            )
        }
    }
}
