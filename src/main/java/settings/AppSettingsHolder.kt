package settings

/** What Koin gives the crash handler for its settings; it is read as AppSettings. */
interface AppSettingsHolder
