/*
 * Supplies Koin with an EmptyNavDirections built from its no-argument constructor, with no scope
 * lookups.
 */
package pl.fenlalia.gjd.di

import app.ui2.EmptyNavDirections
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Injectable singleton of [EmptyNavDirections].
 */
internal object EmptyNavDirectionsFactory : Function2<Scope, ParametersHolder, EmptyNavDirections> {
    /**
     * Ignores params and constructs a new instance on each invocation.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): EmptyNavDirections = EmptyNavDirections()
}
