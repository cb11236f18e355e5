package pl.fenlalia.gjd.di

import app.analytics.OnboardingTracker
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh OnboardingTracker; sharing depends on Koin registration.
 */
class OnboardingTrackerDefinition : Function2<Scope, a_2, OnboardingTracker> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): OnboardingTracker {
        return OnboardingTracker()
    }
}
