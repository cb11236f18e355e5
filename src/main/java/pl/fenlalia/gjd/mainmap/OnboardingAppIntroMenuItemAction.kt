/*
 * Drawer menu action that runs the pre-start step, tracks OnboardingMenuEvent and opens
 * FeatureOnboardingActivity, passing appIntroOnboardingConfigFactory from
 * featureOnboardingActivityIntentFactory as an extra. OnboardingWelsaVelMenuItemAction takes the
 * same path with a different factory under the same key.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.OnboardingMenuEvent
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity

class OnboardingAppIntroMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(OnboardingMenuEvent)
            // Inside run, appIntroOnboardingConfigFactory is looked up on the holder; it must fit a
            // putExtra overload to compile.
            featureOnboardingActivityIntentFactory.run {
                // Started without a result request, so nothing comes back to the drawer's
                // activity.
                activity.startActivity(
                    Intent(
                        activity,
                        FeatureOnboardingActivity::class.java
                    ).apply {
                        putExtra(
                            "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY",
                            appIntroOnboardingConfigFactory
                        )
                    }
                )
            }
        }
    }
}
