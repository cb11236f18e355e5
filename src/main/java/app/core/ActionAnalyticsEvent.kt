/*
 * Analytics event carrying a category, an action and an optional label, all passed unchanged to
 * AnalyticsEvent.
 */
package app.core

internal data class ActionAnalyticsEvent(override val category: String, override val action: String, override val label: String? = null) : AnalyticsEvent(category, action, label)
