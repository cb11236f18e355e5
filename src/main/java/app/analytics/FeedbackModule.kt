package app.analytics

/**
 * The feedback screen's analytics logger, one app-wide instance (`singleOf` in analyticsModule); its caller keeps no
 * members of it.
 */
class FeedbackModule
