package settings

/**
 * The app's stored settings as the crash handler and the view models read them (CacheWrapper holds them).
 */
interface AppSettings {
    /** Whether live tracking of a tracker was running when the settings were last written. */
    val trackerOnline: Boolean

    /** The session token that authenticated requests carry (icons, the SSO and authorized clients). */
    val token: String?
}
