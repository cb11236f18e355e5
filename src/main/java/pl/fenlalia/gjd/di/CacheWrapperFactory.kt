/*
 * Builds a CacheWrapper for Koin around the NetworkRequester bound in the resolving scope.
 */
package pl.fenlalia.gjd.di

import settings.CacheWrapper
import network.api.NetworkRequester
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Cache wrapper factory.
 */
internal object CacheWrapperFactory : Function2<Scope, ParametersHolder, CacheWrapper> {
    /**
     * Koin's get fails if no NetworkRequester can be resolved from this scope, and params is never
     * read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CacheWrapper = CacheWrapper(networkRequester = scope.get<NetworkRequester>())
}
