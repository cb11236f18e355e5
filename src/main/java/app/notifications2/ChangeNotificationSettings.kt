/*
 * A data class carrying one NotificationSettingsUIModel, with equality and copy based on it.
 */
package app.notifications2

data class ChangeNotificationSettings(
    val notificationSettingsUIModel: NotificationSettingsUIModel
)
