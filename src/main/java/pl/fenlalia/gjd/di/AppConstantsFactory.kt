/*
 * Supplies AppConstants to Koin through a definition function of the (Scope, ParametersHolder)
 * shape.
 */
package pl.fenlalia.gjd.di

import app.core.AppConstants
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * App constants factory.
 */
internal object AppConstantsFactory : Function2<Scope, ParametersHolder, AppConstants> {
    /**
     * Ignores both arguments and constructs a new instance on each call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AppConstants = AppConstants()
}
