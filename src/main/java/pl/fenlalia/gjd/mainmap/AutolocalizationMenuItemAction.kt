package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.AutolocalizationMenuEvent

/**
 * Opens the auto-localization screen for a result under request code 1, the code most drawer items
 * share.
 */
class AutolocalizationMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(AutolocalizationMenuEvent)
            activity.startActivityForResult(
                Intent().setClassName(activity, "pl.fenlalia.gjd.activity.AutoLocalizationActivity"),
                1
            )
        }
    }
}
