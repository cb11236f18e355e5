/*
 * Sealed base that passes the fixed "PinActivity" string ahead of each subclass's action and
 * extras.
 */
package app.events

import app.core.AnalyticsEvent

sealed class PinActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("PinActivity", action, extras)
