package app.notification.settings

import Ab.f_2
import Ab.n_2
import H4.y_2
import app.notifications.settings.NotificationSettings
import app.notifications.settings.NotificationSettingsPatch

interface NotificationSettingsApi {

    /**
     * Both calls share one path; the update takes a NotificationSettingsPatch rather than full
     * NotificationSettings.
     */
    @f_2("/api/notification-settings")
    fun getSettings(): y_2<NotificationSettings>

    @n_2("/api/notification-settings")
    fun updateSettings(@Ab.a_2 settings: NotificationSettingsPatch): H4.a_2
}
