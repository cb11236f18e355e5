/*
 * Sealed base for tracker localization settings events, such as TimeSetEvent, under
 * "TrackerLocalizationSettingsActivity".
 */
package app.events

import app.core.AnalyticsEvent

sealed class TrackerLocalizationSettingsActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("TrackerLocalizationSettingsActivity", action, extras)
