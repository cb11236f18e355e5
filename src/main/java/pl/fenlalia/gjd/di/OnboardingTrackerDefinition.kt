/*
 * Koin definition building a new OnboardingTracker per call without resolving anything from the
 * scope or reading the parameters.
 */
package pl.fenlalia.gjd.di

import app.analytics.OnboardingTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnboardingTrackerDefinition : Function2<Scope, ParametersHolder, OnboardingTracker> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OnboardingTracker {
        return OnboardingTracker()
    }
}
