/*
 * Drawer menu action that tracks RecommendAppMenuEvent, builds a share message and hands it to
 * shareHelper.shareText.
 */
package pl.fenlalia.gjd.mainmap

import app.core.AnalyticsTracker
import app.dialogs.ThemeAttrs
import events.RecommendAppMenuEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AppMessages
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

class RecommendAppMenuItemAction(
    private val drawer: MainMapDrawer,
    private val remoteConfig: RemoteViewConfigHandler
) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(RecommendAppMenuEvent)
            // The remote sendAppOverrides object supplies the text first. If the object is
            // missing, or the message is null or blank (spaces only, say), the text falls back to
            // share_app_intent_label formatted with the theme string.
            val message = (remoteConfig.getRemoteObject(
                "sendAppOverrides",
                AppMessages::class.java
            ) as AppMessages?)
                ?.getThisAppMessage()
                ?.takeIf { !it.isBlank() }
                ?: activity.getString(
                    R.string.share_app_intent_label,
                    ThemeAttrs.getThemeString(activity)
                )
            shareHelper.shareText(
                activity,
                message
            )
        }
    }
}
