/*
 * Drawer menu action that runs the pre-start step, tracks OnboardingMenuEvent (the event the other
 * onboarding items also send) and opens OnboardingPreviewActivity with no extras and no result
 * request.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.OnboardingMenuEvent
import pl.fenlalia.gjd.onboarding.OnboardingPreviewActivity

class OnboardingPreviewMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(OnboardingMenuEvent)
            activity.startActivity(
                Intent(
                    this.activity,
                    OnboardingPreviewActivity::class.java
                )
            )
        }
    }
}
