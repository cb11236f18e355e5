/*
 * Hands Koin a LocationTracker made from its no-argument constructor.
 */
package pl.fenlalia.gjd.di

import app.core.LocationTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Location tracker factory.
 */
internal object LocationTrackerFactory : Function2<Scope, ParametersHolder, LocationTracker> {
    /**
     * Uses no scope lookups or parameters, and constructs a new tracker on each call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LocationTracker = LocationTracker()
}
