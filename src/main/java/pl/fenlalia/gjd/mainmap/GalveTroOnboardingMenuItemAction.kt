/*
 * Drawer menu action that runs the pre-start step, tracks OnboardingMenuEvent and opens
 * GalveTroActivity at its how-to-localize intro destination. GalveTroMenuItemAction opens the same
 * activity but skips both the pre-start step and the event tracking.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.OnboardingMenuEvent
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity

class GalveTroOnboardingMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(OnboardingMenuEvent)
            // Started with plain startActivity, so no result comes back to the drawer's activity.
            activity.startActivity(
                Intent(activity, GalveTroActivity::class.java).apply {
                    // Uses the same "galveTroDestinationArgs" key as GalveTroMenuItemAction,
                    // but lands on the intro destination instead of SETTINGS.
                    putExtra(
                        "galveTroDestinationArgs",
                        StartDestination.HOW_TO_LOCALIZE_MY_PHONE_INTRO
                    )
                }
            )
        }
    }
}
