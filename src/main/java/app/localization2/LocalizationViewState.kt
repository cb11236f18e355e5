package app.localization2

/** What a LocalizationSettingsWidget shows. */
interface LocalizationViewState
