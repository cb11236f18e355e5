/*
 * Koin definition that returns AnalyticsTracker from app.core as it is, with no constructor call;
 * the scope and parameters it receives go unused.
 */
package pl.fenlalia.gjd.di

import app.core.AnalyticsTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Hands on the one AnalyticsTracker.
 */
class AnalyticsTracker3Definition : Function2<Scope, ParametersHolder, AnalyticsTracker> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsTracker {
        return AnalyticsTracker
    }
}
