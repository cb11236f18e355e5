package startup

/**
 * The objects the application asks Koin for when it is constructed.
 */
interface StartupComponent
