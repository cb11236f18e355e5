package analyticsevents

import app.core.AnalyticsEvent

/** The rate-us dialog was shown on the main map. */
object RateUsShownEvent : AnalyticsEvent(category = "MainMapActivity", action = "rate_us_shown")
