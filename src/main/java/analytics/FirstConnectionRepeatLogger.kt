package analytics

/**
 * An analytics logger with one app-wide instance (`singleOf` in analyticsModule); its callers keep no members of it.
 */
class FirstConnectionRepeatLogger
