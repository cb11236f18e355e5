/*
 * Drawer menu action that runs the pre-start step, tracks OnboardingMenuEvent and opens
 * FeatureOnboardingActivity. It passes welsaVelOnboardingConfigFactory, taken from
 * featureOnboardingActivityIntentFactory, as the factory extra.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.OnboardingMenuEvent
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity

class OnboardingWelsaVelMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(OnboardingMenuEvent)
            // Same as the app-intro item except welsaVelOnboardingConfigFactory is passed, under the same
            // extra key.
            featureOnboardingActivityIntentFactory.run {
                // Both feature-onboarding items send the same event and the same extra key, so
                // only the factory value tells the two launches apart. The activity starts with no
                // result request.
                activity.startActivity(
                    Intent(
                        activity,
                        FeatureOnboardingActivity::class.java
                    ).apply {
                        putExtra(
                            "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY",
                            welsaVelOnboardingConfigFactory
                        )
                    }
                )
            }
        }
    }
}
