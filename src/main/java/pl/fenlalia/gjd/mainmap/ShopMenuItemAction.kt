/*
 * Drawer menu action that tracks ShopMenuEvent and asks the system to view the shop_url link with
 * ACTION_VIEW, so whichever installed app handles that URI opens it.
 */
package pl.fenlalia.gjd.mainmap

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.core.AnalyticsTracker
import events.ShopMenuEvent
import pl.fenlalia.gjd.R

class ShopMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(ShopMenuEvent)
            val url = activity.getString(R.string.shop_url)
            // Only ActivityNotFoundException is caught. The event is tracked before this step, so
            // it is recorded even when no app opens the link.
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                )
            } catch (e: ActivityNotFoundException) {
                // No app can open the link; nothing to start.
            }
        }
    }
}
