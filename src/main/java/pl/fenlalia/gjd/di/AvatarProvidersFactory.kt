package pl.fenlalia.gjd.di

import localizable.LocalizableProvider
import app.core.AvatarProviders
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

/**
 * [AvatarProviders] factory.
 */
internal object AvatarProvidersFactory : Function2<Scope, ParametersHolder, AvatarProviders> {
    /**
     * Both providers must resolve from this scope; the avatar one fills
     * localizableAvatarProvider. params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AvatarProviders =
        AvatarProviders(
            localizableProvider = scope.get<LocalizableProvider>(),
            localizableAvatarProvider = scope.get<LocalizableAvatarProvider>(),
        )
}
