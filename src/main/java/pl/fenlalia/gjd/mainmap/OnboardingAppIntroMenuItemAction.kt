package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import events.OnboardingMenuEvent

class OnboardingAppIntroMenuItemAction(private val drawer: MainMapDrawer) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(OnboardingMenuEvent)
            // Inside run, appIntroOnboardingConfigFactory is looked up on the factory first; it must fit a
            // putExtra overload to compile.
            featureOnboardingActivityIntentFactory.run {
                activity.startActivity(
                    // FeatureOnboardingActivity is named by class name until it is in the build.
                    Intent().setClassName(
                        activity,
                        "pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity"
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
