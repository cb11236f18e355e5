/*
 * Builds one shared, ordered list of migrations and wraps it in a single ApplicableMigrations.
 * Each migration takes its preference manager from the "USER" scope.
 */
package pl.fenlalia.gjd.migration.di

import migrations.AppMigration
import migrations.ApplicableMigrations
import migrations.OnboardingMigration
import org.koin.dsl.module
import pl.fenlalia.gjd.migration.NotificationSettingsAppMigration

val appMigrationModule = module {
    // Because this is a single, each factory migration is built once, when the list is first
    // resolved.
    single<List<AppMigration>> {
        listOf(
            get<NotificationSettingsAppMigration>(),
            get<OnboardingMigration>()
        )
    }
    single {
        ApplicableMigrations(migrations = get())
    }

    factory {
        NotificationSettingsAppMigration(
            globalSharedPreferenceManager = getKoin().getScope("USER").get(),
            notificationSettingsApi = get(),
            globalDisposableHandler = get()
        )
    }

    factory {
        OnboardingMigration(
            globalSharedPreferenceManager = getKoin().getScope("USER").get(),
            appPreferencesManager = get(),
            globalDisposableHandler = get()
        )
    }
}
