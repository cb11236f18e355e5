package app.location

/**
 * What the tracker localization settings screen asks of its view model.
 */
interface TrackerLocalizationSettingsIntent
