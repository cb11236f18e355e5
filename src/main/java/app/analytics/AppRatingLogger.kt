package app.analytics

import app.ui.widget.ContextBoundView

/**
 * The rate-app flow's analytics logger (one app-wide instance, `singleOf` in analyticsModule), built on the rate-app preferences.
 */
class AppRatingLogger(private val preferences: ContextBoundView)
