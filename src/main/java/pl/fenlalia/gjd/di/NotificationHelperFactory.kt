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
     * Everything but AppPreferences is resolved from this scope. AppPreferences comes from the USER scope. params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NotificationHelper =
        NotificationHelper(
            context = scope.get<Context>(),
            localizableProvider = scope.get<LocalizableProvider>(),
            notificationManager = scope.get<NotificationManagerCompat>(),
            localizableAvatarProvider = scope.get<LocalizableAvatarProvider>(),
            notificationChannelsFactory = scope.get<NotificationChannelsFactory>(),
            globalSharedPreferenceManager = scope.getKoin().getScope("USER").get<AppPreferences>(), // from the USER scope, where it lives
            notificationsPendingIntentFactory = scope.get<RootClassConfig>(),
        )
}
