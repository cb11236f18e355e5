package app.localization2

/** The tracker has no such setting: the widget is hidden. */
object DefaultLocationSettingsViewState : LocalizationViewState
