/*
 * Provides Koin with a YouTubePlayerHelper built from its no-argument constructor.
 */
package pl.fenlalia.gjd.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import youtube.player.YouTubePlayerHelper

/**
 * YouTubePlayerHelper factory.
 */
internal object YouTubePlayerHelperFactory : Function2<Scope, ParametersHolder, YouTubePlayerHelper> {
    /**
     * Neither argument is used, so each call constructs a fresh helper.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): YouTubePlayerHelper = YouTubePlayerHelper()
}
