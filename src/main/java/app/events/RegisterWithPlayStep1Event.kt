/*
 * Sealed base that passes the fixed "RegisterWithPlayStep1" string ahead of each subclass's action
 * and extras.
 */
package app.events

import app.core.AnalyticsEvent

sealed class RegisterWithPlayStep1Event(
        action: String,
        extras: String? = null
) : AnalyticsEvent("RegisterWithPlayStep1", action, extras)
