/*
 * Holds the settings API client as a public property, nothing more.
 */
package app.notification.settings

class NotificationSettingsRepository(
    val api: NotificationSettingsApi
)
