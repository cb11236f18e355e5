package pl.fenlalia.gjd.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import localizable.LocalizableProvider
import app.core.AppPreferences
import app.core.NotificationHelper
import app.core.RootClassConfig
import app.notification.NotificationChannelsFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

/**
 * Singleton factory for [NotificationHelper].
 */
internal object NotificationHelperFactory : Function2<Scope, ParametersHolder, NotificationHelper> {
    /**
     * Everything but AppPreferences is resolved from this scope. AppPreferences goes through c()
     * instead, so swapping it to scope.get would change where it is looked up. params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NotificationHelper =
        NotificationHelper(
            context = scope.get<Context>(),
            localizableProvider = scope.get<LocalizableProvider>(),
            notificationManager = scope.get<NotificationManagerCompat>(),
            avatarProviders = scope.get<LocalizableAvatarProvider>(),
            channelsFactory = scope.get<NotificationChannelsFactory>(),
            betterPrefs = scope.c().get<AppPreferences>(), // resolved through c(), not this scope
            rootClassConfig = scope.get<RootClassConfig>(),
        )
}
