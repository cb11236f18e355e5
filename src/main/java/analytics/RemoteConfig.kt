package analytics

/**
 * The remote-config side of the analytics (one app-wide instance, `single { RemoteConfig() }` in analyticsModule);
 * no caller reads a member of it.
 */
class RemoteConfig
