package pl.fenlalia.gjd.di

import app.core.ShareUtils
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * ShareUtils factory.
 */
internal object ShareUtilsFactory : Function2<Scope, ParametersHolder, ShareUtils> {
    /**
     * Hands on the one ShareUtils; params is ignored.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ShareUtils = ShareUtils
}
