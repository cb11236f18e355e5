package app.dashboard.healthcard

/** A one-shot event the health dashboard's view model sends to its screen. */
interface ArcSettingsChanger
