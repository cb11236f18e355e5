package app.analytics

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.ui.widget.ContextBoundView

/**
 * The rate-app flow's analytics logger (one app-wide instance, `singleOf` in analyticsModule), built on the rate-app preferences.
 */
class AppRatingLogger(private val preferences: ContextBoundView) {
    /** Keeps the times the gift was shown and received. */
    val timeStore: ContextBoundView get() = preferences

    /** The user agreed to rate the app. */
    fun addRateEvent() = logEvent(AnalyticsEvent("AppRating", "rate_clicked"))

    /** The user took the gift offer of a rate-app dialog. */
    fun logRewardEvent() = logEvent(AnalyticsEvent("AppRating", "reward_clicked"))

    companion object {
        @JvmStatic fun logEvent(event: AnalyticsEvent) = AnalyticsTracker.logEvent(event)
    }
}
