/*
 * Sealed base that passes the fixed "NewHistoryActivity" string ahead of each subclass's action
 * and extras.
 */
package app.events

import app.core.AnalyticsEvent

sealed class NewHistoryActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("NewHistoryActivity", action, extras)
