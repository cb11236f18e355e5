package pl.fenlalia.gjd.notificationsettings.viewmodel

/**
 * What the notification settings screen shows: loading until the user's settings arrive.
 */
interface NotificationSettingsViewState

object LoadingChangeSettingsAction : NotificationSettingsViewState
