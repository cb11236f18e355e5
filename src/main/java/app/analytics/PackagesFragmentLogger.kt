package app.analytics

/**
 * An analytics logger with one app-wide instance (`singleOf` in analyticsModule); the operator packages screen
 * resolves it before it logs, and keeps no members of it.
 */
class PackagesFragmentLogger
