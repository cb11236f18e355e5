/*
 * Sealed base that shares the "EnterNumberActivity" string with EnterNumberActivityEvent, so both
 * families log under it.
 */
package app.events

import app.core.AnalyticsEvent

sealed class EnterNumberFlowEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("EnterNumberActivity", action, extras)
