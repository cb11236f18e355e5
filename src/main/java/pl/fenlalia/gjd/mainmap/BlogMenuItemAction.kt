/*
 * Drawer menu action that tracks BlogMenuEvent and opens WebActivity for result with request code
 * 1, passing the blog URL and its display name as string extras.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.BlogMenuEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity

class BlogMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(BlogMenuEvent)
            activity.startActivityForResult(
                Intent(activity, WebActivity::class.java).apply {
                    // The keys are plain strings, so whoever reads this intent has to use exactly
                    // these names to get the URL and the label.
                    putExtra("pl.fenlalia.gjd.IntentExtras.URL", activity.getString(R.string.drawer_blog_url))
                    putExtra("pl.fenlalia.gjd.IntentExtras.LABEL", activity.getString(R.string.drawer_blog_name))
                },
                1
            )
        }
    }
}
