/*
 * Drawer menu action that runs the pre-start step, tracks CoronaMenuEvent and opens the
 * coronavirus_support_url page through WebActivity.newIntent, with no result request.
 */
package pl.fenlalia.gjd.mainmap

import app.core.AnalyticsTracker
import events.CoronaMenuEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity

class CoronaMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(CoronaMenuEvent)
            activity.startActivity(
                WebActivity.newIntent(activity, activity.getString(R.string.coronavirus_support_url))
            )
        }
    }
}
