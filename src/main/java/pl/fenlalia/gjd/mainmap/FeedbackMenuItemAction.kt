/*
 * Drawer menu action that tracks FeedbackMenuEvent and opens SendFeedbackActivity for result with
 * request code 1.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.FeedbackMenuEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.SendFeedbackActivity

class FeedbackMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(FeedbackMenuEvent)
            activity.startActivityForResult(
                Intent(activity, SendFeedbackActivity::class.java).apply {
                    // Only the title goes with the intent. It is read from the
                    // custom_menu_send_feedback resource and stored under a plain string key.
                    putExtra(
                        "pl.fenlalia.gjd.IntentExtras.TITLE",
                        activity.getString(R.string.custom_menu_send_feedback)
                    )
                },
                1
            )
        }
    }
}
