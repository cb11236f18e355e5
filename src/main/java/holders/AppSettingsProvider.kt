package holders

/** Koin's second name for the app's settings holder (holders.AppSettings). */
interface AppSettingsProvider
