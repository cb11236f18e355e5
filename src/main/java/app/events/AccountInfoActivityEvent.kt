/*
 * Abstract base that passes the fixed "ui_action->AccountInfoActivity" string ahead of each
 * subclass's action and optional extras.
 */
package app.events

import app.core.AnalyticsEvent

abstract class AccountInfoActivityEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("ui_action->AccountInfoActivity", action, extras)
