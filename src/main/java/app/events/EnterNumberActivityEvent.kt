/*
 * Sealed base that passes the fixed "EnterNumberActivity" string, which is the same string
 * EnterNumberFlowEvent uses.
 */
package app.events

import app.core.AnalyticsEvent

sealed class EnterNumberActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("EnterNumberActivity", action, extras)
