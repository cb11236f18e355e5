package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under activity "ContactsListActivity", and the label defaults to null.
 */
sealed class ContactsListEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(activity = "ContactsListActivity", action = action, label = label)
