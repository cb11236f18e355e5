/*
 * Handles the broadcast sent after a user picks a target in a share chooser, and logs a
 * "share_with_app" analytics event with the chosen component's class name.
 */
package pl.fenlalia.gjd.receiver

import app.core.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class ShareAppBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        val component = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // Nothing is logged when the intent carries no chosen component.
        if (component != null) {
            AnalyticsTracker.logEvent(
                null,
                intent.categories.iterator().next() ?: "ShareHelper",
                "share_with_app",
                component.className
            )
        }
    }
}
