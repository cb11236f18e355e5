/*
 * Registers with Koin one shared NotificationSettingsRepository and a
 * NotificationSettingsViewModel that is built with that repository.
 */
package pl.fenlalia.gjd.notificationsettings.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.notificationsettings.viewmodel.NotificationSettingsViewModel
import app.notification.settings.NotificationSettingsApi
import app.notification.settings.NotificationSettingsRepository

val notificationSettingsModule = module {
    // single keeps one repository per Koin container, built from the NotificationSettingsApi that
    // Koin resolves from the same graph.
    single { NotificationSettingsRepository(get<NotificationSettingsApi>()) }
    viewModel { NotificationSettingsViewModel(get<NotificationSettingsRepository>()) }
}
