/*
 * Sealed base that passes the fixed "RegisterWithPlayActivity" string ahead of each subclass's
 * action and extras.
 */
package app.events

import app.core.AnalyticsEvent

sealed class RegisterWithPlayActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("RegisterWithPlayActivity", action, extras)
