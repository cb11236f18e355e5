/*
 * Sealed base that passes the fixed "RegisterOrderActivity" string ahead of each subclass's action
 * and extras.
 */
package app.events

import app.core.AnalyticsEvent

sealed class RegisterOrderActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("RegisterOrderActivity", action, extras)
