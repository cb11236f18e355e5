package app.notifications2

/**
 * The eight server-backed switches of the notification settings screen, as the user left them.
 */
data class NotificationSettingsUIModel(
    val locFailedNotification: Boolean,
    val tipsNotification: Boolean,
    val lowBatteryNotification: Boolean,
    val removeFromHandNotification: Boolean,
    val zonesGlobal: Boolean,
    val smsGlobal: Boolean,
    val emailGlobal: Boolean,
    val pushGlobal: Boolean,
)
