/*
 * Pairs a login action with its status and extends no AnalyticsEvent base.
 */
package app.events

import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType

data class LoginAnalyticsEvent(
    val loginAction: LoginAction,
    val loginStatusType: LoginStatusType
)
