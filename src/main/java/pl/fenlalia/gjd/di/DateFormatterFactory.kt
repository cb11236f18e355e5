/*
 * Provides Koin with a DateFormatter built from its no-argument constructor.
 */
package pl.fenlalia.gjd.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import youtube.player.DateFormatter

/**
 * [DateFormatter] factory.
 */
internal object DateFormatterFactory : Function2<Scope, ParametersHolder, DateFormatter> {
    /**
     * Neither the scope nor the parameters are used, so every call returns a new DateFormatter.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): DateFormatter = DateFormatter()
}
