/*
 * Wraps a NotificationSettings value as a NotificationSettingsViewState, with equality and copy
 * generated from that single field.
 */
package app.notifications2

import app.notifications.settings.NotificationSettings
import pl.fenlalia.gjd.notificationsettings.viewmodel.NotificationSettingsViewState

data class CurrentUserNotificationSettings(
    val notificationSettings: NotificationSettings
) : NotificationSettingsViewState
