/*
 * Plain holder that keeps the two onboarding config factories together so both can be passed as
 * one object.
 */
package app.onboarding

import pl.fenlalia.gjd.featureOnboarding.domain.AppIntroOnboardingConfigFactory
import pl.fenlalia.gjd.featureOnboarding.domain.WelsaVelOnboardingConfigFactory

class OnboardingConfigHolder(
    val welsaVelOnboardingConfigFactory: WelsaVelOnboardingConfigFactory,
    val appIntroOnboardingConfigFactory: AppIntroOnboardingConfigFactory
)
