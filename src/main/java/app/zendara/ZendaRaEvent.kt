/*
 * Base for events filed under the ZendaRaManagement analytics category; the label defaults to
 * null.
 */
package app.zendara

import app.core.AnalyticsEvent

abstract class ZendaRaEvent(action: String, label: String? = null) :
    AnalyticsEvent(category = "ZendaRaManagement", action = action, label = label)
