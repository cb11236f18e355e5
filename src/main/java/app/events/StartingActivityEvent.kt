/*
 * Abstract base that passes "StartingActivity" ahead of the action and extras, which
 * AgreementsRequestPopup uses.
 */
package app.events

import app.core.AnalyticsEvent

abstract class StartingActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("StartingActivity", action, extras)
